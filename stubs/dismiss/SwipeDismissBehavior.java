// Stand-in for Material's SwipeDismissBehavior whose package-private fields the copied drag callback reads; the served Material 1.4.0 keeps them out of reach.
package dismiss;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior<V extends View> {
    /** The drag helper, set once the behavior is laid out. */
    public ViewDragHelper viewDragHelper;
    /** Whether the behavior itself is asking the parent not to intercept touches. */
    public boolean interceptingEvents;
    /** Swipe direction: 0 start to end, 1 end to start, 2 either way. */
    public int swipeDirection = 2;
    /** Share of the width a drag must pass to dismiss. */
    public float dragDismissThreshold = 0.5f;
    /** Shares of the width where fading starts and where the view is fully transparent. */
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;

    /** Whether the view may be swiped away. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
