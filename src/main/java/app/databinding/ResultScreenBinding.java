package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a ConstraintLayout-rooted screen. The static table gives 13 view ids the slots 1 to 13,
 * and mapBindings fills 14 slots. The private constructor passes 12 of those slots to
 * ResultScreenBindingBase. Rebinding carries no data, so dirtyFlags alone records whether a pass
 * is owed.
 */
public final class ResultScreenBinding extends ResultScreenBindingBase {
  /**
   * View id to slot; the root owns slot 0.
   */
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_bt, 1);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.bt_start, 2);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.bt_continue, 3);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.iv_c, 4);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_right, 5);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_num, 6);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_reward, 7);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_result, 8);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.iv_cancel, 9);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_next, 10);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_next_title, 11);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_next_desc, 12);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_next, 13);
  }

  public long dirtyFlags = -1L;

  public ResultScreenBinding(View view) {
    // 14 is the root's slot 0 plus the 13 ids; ids not found leave null slots.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, viewIdIndexes));
  }

  private ResultScreenBinding(View view, Object[] bindings) {
    // Base order, not slot order: iv_c at slot 4 becomes resultImage, iv_cancel at 9 becomes
    // cancelImage, and tv_next at 13 becomes nextText.
    super(null, view, (Button) bindings[3], (Button) bindings[2], (ImageView) bindings[4], (ImageView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5]);
    LinearLayout buttonLayout = (LinearLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the library find this binding from the root view.
    view.setTag(com.tradingcourses.learnhowtoinvest.R.id.dataBinding, this);
    // Called after every field is set, so the requested pass sees a complete object.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1 marks a pending pass; requestRebind below schedules it.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings has run since the last invalidateAll.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only resets the flag, since no values are bound.
        this.dirtyFlags = 0;
    }
  }
}
