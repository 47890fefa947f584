// Stand-in for protobuf's package-private RopeByteString as R8 left it in the app (B, A(), d, e, f): two strings joined without copying.
package protobuf;

import java.util.ArrayList;
import java.util.List;

public final class RopeByteString extends ByteString {
    /** minLengthByDepth: the Fibonacci numbers 1, 1, 2, 3, 5, ... up to Integer.MAX_VALUE. */
    public static final int[] B;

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
        B = new int[lengths.size() + 1];
        B[0] = 1;
        for (int i = 0; i < lengths.size(); i++) {
            B[i + 1] = lengths.get(i);
        }
    }

    /** The tree depth, the left part and the right part. */
    public final int d;
    public final ByteString e;
    public final ByteString f;
    private final int size;

    public RopeByteString(ByteString left, ByteString right) {
        this.e = left;
        this.f = right;
        this.size = left.size() + right.size();
        this.d = Math.max(left.depth(), right.depth()) + 1;
    }

    /** minLength: the least length a balanced rope of this depth has. */
    public static int A(int depth) {
        return depth >= B.length ? Integer.MAX_VALUE : B[depth];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean o() {
        return size >= A(d);
    }

    @Override
    public byte[] toByteArray() {
        byte[] bytes = new byte[size];
        byte[] left = e.toByteArray();
        System.arraycopy(left, 0, bytes, 0, left.length);
        System.arraycopy(f.toByteArray(), 0, bytes, left.length, f.size());
        return bytes;
    }

    @Override
    int depth() {
        return d;
    }
}
