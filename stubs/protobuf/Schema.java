// Stand-in for protobuf's package-private Schema as the copied writer uses it.
package protobuf;

import java.io.IOException;

public interface Schema<T> {
    void writeTo(T message, Object writer) throws IOException;
}
