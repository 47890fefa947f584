// Stand-in for protobuf's package-private RopeByteString as the copied rope balancer uses it: two strings joined without copying.
package protobuf;

import java.util.ArrayList;
import java.util.List;

public final class RopeByteString extends ByteString {
    /** The Fibonacci numbers 1, 1, 2, 3, 5, ... up to Integer.MAX_VALUE. */
    public static final int[] minLengthByDepth;

    static {
        List<Integer> lengths = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        lengths.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[lengths.size() + 1];
        minLengthByDepth[0] = 1;
        for (int i = 0; i < lengths.size(); i++) {
            minLengthByDepth[i + 1] = lengths.get(i);
        }
    }

    /** The tree depth, the left part and the right part. */
    public final int treeDepth;
    public final ByteString left;
    public final ByteString right;
    private final int size;

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.size = left.size() + right.size();
        this.treeDepth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    /** The least length a balanced rope of this depth has. */
    public static int minLength(int depth) {
        return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : minLengthByDepth[depth];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isBalanced() {
        return size >= minLength(treeDepth);
    }

    @Override
    public byte[] toByteArray() {
        byte[] bytes = new byte[size];
        byte[] leftBytes = left.toByteArray();
        System.arraycopy(leftBytes, 0, bytes, 0, leftBytes.length);
        System.arraycopy(right.toByteArray(), 0, bytes, leftBytes.length, right.size());
        return bytes;
    }

    @Override
    int getTreeDepth() {
        return treeDepth;
    }
}
