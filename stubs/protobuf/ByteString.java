// Stand-in for protobuf's ByteString as R8 left it in the app (isBalanced is o()); the served protobuf keeps those members package-private.
package protobuf;

public abstract class ByteString {
    public abstract int size();

    /** isBalanced: whether the string is long enough for its tree depth (a flat string always is). */
    public abstract boolean o();

    public abstract byte[] toByteArray();

    /** Depth of the rope tree; 0 for a flat string. */
    int depth() {
        return 0;
    }
}
