/*
 * Maps a seven-slot view tree by id and passes the bottom navigation view, two buttons, a
 * ConstraintLayout and a text view to BottomNavBinding. The fragment container in slot 1 is cast
 * but kept only as a local. Once the fields are set, the root is tagged with this binding, and
 * invalidateAll requests the first bind, which just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tradingcourses.learnhowtoinvest.R;

public final class MainScreenBinding extends BottomNavBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_INDEXES.put(R.id.nav_host_fragment, 1);
    VIEW_INDEXES.put(R.id.cl_note, 2);
    VIEW_INDEXES.put(R.id.tv_title, 3);
    VIEW_INDEXES.put(R.id.bt_neg, 4);
    VIEW_INDEXES.put(R.id.bt_pos, 5);
    VIEW_INDEXES.put(R.id.bnv_main, 6);
  }

  public MainScreenBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, VIEW_INDEXES));
  }

  private MainScreenBinding(View root, Object[] bindings) {
    // Slot 6 (bnv_main) becomes navigationView, slot 4 (bt_neg) negativeButton, slot 5 (bt_pos)
    // positiveButton, slot 2 (cl_note) noteLayout and slot 3 (tv_title) titleText.
    super(null, root
        , (BottomNavigationView) bindings[6]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        );
    // Views without a field are still cast to their declared types
    FragmentContainerView navHostFragment = (FragmentContainerView) bindings[1];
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
