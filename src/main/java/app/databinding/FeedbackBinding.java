/*
 * Maps a seven-slot view tree by id and hands the button, edit text, image and count text to
 * FeedbackBaseBinding; the two text views in slots 2 and 3 stay locals. Unlike the other bindings
 * here, whose root is a ConstraintLayout, slot 0 must be a NestedScrollView, and the root cast
 * fails on any other type. The constructor then tags the root and marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class FeedbackBinding extends FeedbackBaseBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_INDEXES.put(R.id.iv_cancel, 1);
    VIEW_INDEXES.put(R.id.tv_title10, 2);
    VIEW_INDEXES.put(R.id.tv_desc2, 3);
    VIEW_INDEXES.put(R.id.et_feedback, 4);
    VIEW_INDEXES.put(R.id.tv_count, 5);
    VIEW_INDEXES.put(R.id.bt_send, 6);
  }

  public FeedbackBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, VIEW_INDEXES));
  }

  private FeedbackBinding(View root, Object[] bindings) {
    // The order follows the base constructor, not the slots: slot 6 (bt_send) becomes
    // submitButton, slot 4 (et_feedback) feedbackEdit, slot 1 (iv_cancel) cancelIcon and slot 5
    // (tv_count) countText.
    super(null, root
        , (Button) bindings[6]
        , (EditText) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        );
    // Views without a field are still cast to their declared types
    TextView descText = (TextView) bindings[3];
    TextView titleText = (TextView) bindings[2];
    ((NestedScrollView) bindings[0]).setTag(null);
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
