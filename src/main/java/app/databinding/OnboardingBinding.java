/*
 * Maps a six-slot view tree by id and hands the button, LinearLayout, text view and ViewPager2 to
 * OnboardingBaseBinding; the image view in slot 4 is cast but not stored. The constructor then
 * tags the root with this binding and marks it dirty. executeBindings only resets the flags, since
 * no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tradingcourses.learnhowtoinvest.R;

public final class OnboardingBinding extends OnboardingBaseBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_INDEXES.put(R.id.tv_enter, 1);
    VIEW_INDEXES.put(R.id.bt_start, 2);
    VIEW_INDEXES.put(R.id.ll_indicator, 3);
    VIEW_INDEXES.put(R.id.imageView, 4);
    VIEW_INDEXES.put(R.id.vp_on_boarding, 5);
  }

  public OnboardingBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, VIEW_INDEXES));
  }

  private OnboardingBinding(View root, Object[] bindings) {
    // Slot 2 (bt_start) is the button, slot 3 (ll_indicator) the LinearLayout, slot 1 (tv_enter)
    // the text and slot 5 (vp_on_boarding) the pager, matching the base parameter order.
    super(null, root
        , (Button) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[1]
        , (ViewPager2) bindings[5]
        );
    // Views without a field are still cast to their declared types
    ImageView imageView = (ImageView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
