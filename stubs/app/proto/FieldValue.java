// Stand-in for a Firebase SDK protobuf-lite value message that the copied app.proto messages hold; the copies only pass it on.
package app.proto;

public final class FieldValue {
}
