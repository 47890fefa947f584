// Stand-in for Material's SwipeDismissBehavior as R8 left it (fields a, c-g and r(View)); the served Material 1.4.0 has no such members.
package dismiss;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior<V extends View> {
    /** The drag helper, set once the behavior is laid out. */
    public ViewDragHelper a;
    /** Whether the behavior itself is asking the parent not to intercept touches. */
    public boolean c;
    /** Swipe direction: 0 start to end, 1 end to start, 2 either way. */
    public int d = 2;
    /** Share of the width a drag must pass to dismiss. */
    public float e = 0.5f;
    /** Shares of the width where fading starts and where the view is fully transparent. */
    public float f = 0f;
    public float g = 0.5f;

    /** Whether the view may be swiped away. */
    public boolean r(View view) {
        return true;
    }
}
