/*
 * Maps a two-slot view tree by id and passes the Lottie view in slot 1 to LottieBaseBinding. The
 * root in slot 0 must be a ConstraintLayout. After the field is set, the root is tagged with this
 * binding and a first rebind is requested, which only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tradingcourses.learnhowtoinvest.R;

public final class SplashBinding extends LottieBaseBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_INDEXES.put(R.id.av_logo, 1);
  }

  public SplashBinding(View root) {
    // Two slots: 0 for the root and 1 for av_logo.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, VIEW_INDEXES));
  }

  private SplashBinding(View root, Object[] bindings) {
    super(null, root
        , (LottieAnimationView) bindings[1]
        );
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
