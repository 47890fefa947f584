// Stand-in for protobuf's ByteString as the copied rope balancer uses it; the served protobuf keeps isBalanced and the tree depth out of reach.
package protobuf;

public abstract class ByteString {
    public abstract int size();

    /** Whether the string is long enough for its tree depth (a flat string always is). */
    public abstract boolean isBalanced();

    public abstract byte[] toByteArray();

    /** Depth of the rope tree; 0 for a flat string. */
    int getTreeDepth() {
        return 0;
    }
}
