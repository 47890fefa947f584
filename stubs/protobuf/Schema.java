// Stand-in for protobuf's package-private Schema as R8 left it in the app: e(message, writer) is writeTo.
package protobuf;

import java.io.IOException;

public interface Schema<T> {
    void e(T message, Object writer) throws IOException;
}
