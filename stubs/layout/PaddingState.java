// Stand-in for Material's renamed ViewUtils.RelativePadding: a view's padding, changed in place.
package layout;

public final class PaddingState {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public PaddingState(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
