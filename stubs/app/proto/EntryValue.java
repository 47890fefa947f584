// Stand-in for a Firebase SDK protobuf-lite value message (firestore v1 Value), the default value of EntryDefaults' map entry.
package app.proto;

public final class EntryValue {
    private static final EntryValue DEFAULT_INSTANCE = new EntryValue();

    public static EntryValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
