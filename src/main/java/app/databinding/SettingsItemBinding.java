/*
 * Maps an eight-slot view tree by id and passes all seven id views to ListItemBinding, so no view
 * is left as a local. The constructor then tags the root with this binding and calls
 * invalidateAll. The rebind it requests ends in executeBindings clearing the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class SettingsItemBinding extends ListItemBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_INDEXES.put(R.id.iv_direction, 1);
    VIEW_INDEXES.put(R.id.tv_title, 2);
    VIEW_INDEXES.put(R.id.tv_desc, 3);
    VIEW_INDEXES.put(R.id.iv_info, 4);
    VIEW_INDEXES.put(R.id.iv_setting, 5);
    VIEW_INDEXES.put(R.id.iv_remove, 6);
    VIEW_INDEXES.put(R.id.view8, 7);
  }

  public SettingsItemBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_INDEXES));
  }

  private SettingsItemBinding(View root, Object[] bindings) {
    // The four images go in base order: slot 1 (iv_direction), 4 (iv_info), 6 (iv_remove) and 5
    // (iv_setting). Then slot 3 becomes descText, slot 2 titleText and slot 7 (view8)
    // separatorView.
    super(null, root
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[7]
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
