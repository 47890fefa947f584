// Stand-in for Material SwipeDismissBehavior's renamed accessibility command (swipe the view away).
package dismiss;

import android.view.View;

public interface SwipeDismissCallback {
    boolean swipeAway(View view);
}
