#!/usr/bin/env bash
# Android step of a plain-Maven build (run by maven-antrun-plugin in generate-sources, after
# maven-dependency-plugin:copy-dependencies has copied the AARs: main scopes to target/aar-files,
# the whole test class path to target/test-aar-files).
#   $1 = project basedir   $2 = build dir (target)   $3 = package of the app's R class
# It:
#   1. unpacks each AAR to target/aars/<name>/ and extracts its classes.jar + libs/*.jar into
#      target/classes (AARs only on the test class path: into target/test-classes), so kotlinc,
#      javac and surefire all see them;
#   2. rewrites the few things in AAR res/ that aapt (v1, Android 10) rejects;
#   3. runs aapt against Debian's framework-res.apk (API 29): target/generated-sources/r/**/R.java
#      (the app's package + every AAR's package, final ids) and target/resources.ap_;
#   4. writes target/merged-assets/ and target/test-classes/com/android/tools/test_config.properties
#      (read by Robolectric's default binary resource mode).
# Needs: apt-get install -y --no-install-recommends aapt android-framework-res unzip
set -euo pipefail
BASE=$(cd "$1" && pwd); BUILD=$(cd "$2" && pwd); PKG=$3
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FW" ] || ! command -v unzip >/dev/null 2>&1; then
  echo "ERROR: needs Debian's aapt, framework-res.apk and unzip:" >&2
  echo "  apt-get update && apt-get install -y --no-install-recommends aapt android-framework-res unzip" >&2
  exit 1
fi
CLASSES=$BUILD/classes; TEST_CLASSES=$BUILD/test-classes
mkdir -p "$CLASSES" "$TEST_CLASSES" "$BUILD/aars"

fix_res() {  # $1 = an unpacked AAR's res/ dir; aapt2-era syntax -> what aapt v1 accepts
  local res=$1
  # <id name="x"/> -> <item type="id" name="x"/>        ("Found tag id where item is expected")
  # <attr name="android:x" format="..."/> -> no format   ("Attribute "android:x" has already been defined")
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  # android:lStar is API 31 (androidx.core >= 1.7.0); API 29's framework-res.apk lacks it
  # ("In <declare-styleable> ColorStateListItem, unable to find attribute android:lStar").
  # Drop it; R.styleable.ColorStateListItem_android_lStar is put back below.
  find "$res" -name '*.xml' -exec sed -i -E \
    -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
    -e 's#[[:space:]]android:lStar="[^"]*"##g' {} +
  # forward @id/x references (aapt2 allows them) -> @+id/x
  # ("No resource found that matches the given name (at '...' with value '@id/x')")
  find "$res" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -name '*.xml' \
    -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

: > "$BUILD/aars/main.list"
unpack() {  # $1 = dir of .aar files, $2 = where their classes go
  local src=$1 out=$2 f name d j
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); d=$BUILD/aars/$name
    # test-aar-files holds every AAR of the test class path: skip those of the main one
    if [ "$out" = "$TEST_CLASSES" ] && [ -e "$BUILD/aar-files/$name.aar" ]; then continue; fi
    if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$f" -d "$d" -x 'lint.jar' 'annotations.zip' 'jni/*' 'aidl/*'
      if [ -d "$d/res" ]; then fix_res "$d/res"; fi
      touch "$d/.unpacked"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then
        # keeps META-INF/*.kotlin_module (Kotlin needs them); drops manifests and module-info
        unzip -qo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' '*module-info.class' 2>/dev/null
      fi
    done
    if [ "$out" = "$CLASSES" ]; then echo "$d" >> "$BUILD/aars/main.list"; fi
  done
}
unpack "$BUILD/aar-files" "$CLASSES"
unpack "$BUILD/test-aar-files" "$TEST_CLASSES"

GEN=$BUILD/generated-sources/r
ASSETS=$BUILD/merged-assets
rm -rf "$GEN" "$ASSETS"; mkdir -p "$GEN" "$ASSETS"
if [ -d "$BASE/src/main/assets" ]; then cp -R "$BASE/src/main/assets/." "$ASSETS/"; fi

res_args=()                 # with several -S, the first one wins on duplicates: the app's first
if [ -d "$BASE/src/main/res" ]; then res_args+=(-S "$BASE/src/main/res"); fi
pkgs=()
while read -r d; do
  m=$d/AndroidManifest.xml
  [ -f "$m" ] || continue
  p=$(tr '\n' ' ' < "$m" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -n "$p" ] && [ "$p" != "$PKG" ]; then pkgs+=("$p"); fi
  if [ -d "$d/assets" ]; then cp -Rn "$d/assets/." "$ASSETS/"; fi
done < <(sort "$BUILD/aars/main.list")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# No --non-constant-id: final ids, so Java `switch (id) { case R.id.x: }` compiles.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${res_args[@]}" \
  -A "$ASSETS" \
  -J "$GEN" \
  ${extra:+--extra-packages "$extra"} \
  -0 arsc \
  -F "$BUILD/resources.ap_"

# The R.java files are ~85% javadoc (2.5 MB each, one per package): drop comment and blank
# lines (javac on them: ~19 s -> ~8 s here). Then give androidx.core >= 1.7.0 the field it
# reads, R.styleable.ColorStateListItem_android_lStar, as an alias of ColorStateListItem_lStar
# (aapt writes fields sorted, so an existing android_lStar line comes first).
find "$GEN" -name R.java -exec perl -ni -e '
  if ($c || m{^\s*/\*}) { $c = !m{\*/}; next }
  next if /^\s*$/;
  $have = 1 if /\bColorStateListItem_android_lStar\b/;
  print;
  print "$1public static final int ColorStateListItem_android_lStar=$2;\n"
    if !$have && /^([ \t]*)public static final int ColorStateListItem_lStar\s*=\s*(\d+);/;
  $have = 0 if eof;' {} +

CFG=$TEST_CLASSES/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-resources: $(( ${#res_args[@]} / 2 )) res dirs, $(find "$GEN" -name R.java | wc -l) R.java, resources.ap_ $(du -k "$BUILD/resources.ap_" | cut -f1) KiB"
