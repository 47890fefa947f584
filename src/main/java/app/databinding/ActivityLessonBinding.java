/*
 * Binds a layout with a ConstraintLayout root and one fragment container; views are mapped by id
 * into a two-slot array, and slot 1 goes to the base class. No variables are bound, so the dirty
 * flags only record whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tradingcourses.learnhowtoinvest.R;

public final class ActivityLessonBinding extends NavHostBaseBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_INDEXES.put(R.id.nav_host_fragment, 1);
  }

  public ActivityLessonBinding(View root) {
    // Slot 0 holds the tagged root and slot 1 the view with id nav_host_fragment, which gives the
    // count of 2.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, VIEW_INDEXES));
  }

  private ActivityLessonBinding(View root, Object[] bindings) {
    super(root, (FragmentContainerView) bindings[1], null);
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
