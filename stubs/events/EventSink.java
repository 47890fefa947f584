// Stand-in for Material's renamed ViewUtils.OnApplyWindowInsetsListener (insets applied to a view's first padding).
package events;

import android.view.View;

import compat.WindowInsetsCompat;
import layout.PaddingState;

public interface EventSink {
    WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets, PaddingState initialPadding);
}
