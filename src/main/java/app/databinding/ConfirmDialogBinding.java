/*
 * Maps a five-slot view tree by id and passes the two buttons in slots 3 and 4 to
 * ButtonPairBinding; both text views stay locals that the binding never keeps. The constructor
 * finishes by tagging the root and requesting a rebind, and executeBindings only resets the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class ConfirmDialogBinding extends ButtonPairBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  /**
   * Starts at -1, so hasPendingBindings reports true until the constructor's invalidateAll
   * replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    VIEW_INDEXES.put(R.id.tv_title, 1);
    VIEW_INDEXES.put(R.id.tv_desc, 2);
    VIEW_INDEXES.put(R.id.bt_cancel, 3);
    VIEW_INDEXES.put(R.id.bt_yes, 4);
  }

  public ConfirmDialogBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEW_INDEXES));
  }

  private ConfirmDialogBinding(View root, Object[] bindings) {
    // Slot 3 (bt_cancel) goes first and slot 4 (bt_yes) second, so firstButton is bt_cancel and
    // secondButton is bt_yes.
    super(null, root
        , (Button) bindings[3]
        , (Button) bindings[4]
        );
    // Views without a field are still cast to their declared types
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
