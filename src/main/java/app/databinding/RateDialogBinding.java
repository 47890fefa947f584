/*
 * Maps a five-slot view tree by id for a layout with two text views and two buttons, none of which
 * the binding stores: each is cast into a local and then dropped. What remains is tagging the root
 * with this binding, marking it dirty and clearing the flag when bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class RateDialogBinding extends SimpleDialogBaseBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_INDEXES.put(R.id.tv_title, 1);
    VIEW_INDEXES.put(R.id.tv_desc, 2);
    VIEW_INDEXES.put(R.id.bt_rate, 3);
    VIEW_INDEXES.put(R.id.bt_cancel, 4);
  }

  public RateDialogBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEW_INDEXES));
  }

  private RateDialogBinding(View root, Object[] bindings) {
    // The third argument is a local field count, but the shown base constructor passes 0 to its
    // own superclass whatever value arrives here.
    super(null, root, 0);
    // Views without a field are still cast to their declared types
    Button cancelButton = (Button) bindings[4];
    Button rateButton = (Button) bindings[3];
    TextView descText = (TextView) bindings[2];
    TextView titleText = (TextView) bindings[1];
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
