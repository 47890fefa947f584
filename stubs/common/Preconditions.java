// Adapter for RxJava's renamed ObjectHelper.requireNonNull: hands on to java.util.Objects.
package common;

import java.util.Objects;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
