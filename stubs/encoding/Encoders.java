// Adapter for the renamed Guava encodings: urlSafe is BaseEncoding.base64Url().
package encoding;

import com.google.common.io.BaseEncoding;

public final class Encoders {
    public static final BaseEncoding urlSafe = BaseEncoding.base64Url();

    private Encoders() {}
}
