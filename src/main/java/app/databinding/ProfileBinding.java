package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Binds a scrolling layout whose root is a NestedScrollView. The static table gives 18 view ids
 * the slots 1 to 18, and mapBindings fills a 19-slot array. The private constructor hands 13 of
 * those slots to ProfileBindingBase. No variables are bound, so the rebind cycle only moves
 * dirtyFlags between 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings
 * reports which.
 */
public final class ProfileBinding extends ProfileBindingBase {
  /**
   * One slot per view id; slot 0 is kept for the root.
   */
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_next_title, 1);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_sign_in, 2);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_email, 3);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_email_label, 4);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_email, 5);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_course, 6);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_label_course, 7);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_course, 8);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_progress, 9);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_progress, 10);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.bt_create_acc, 11);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_lang, 12);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_lang_label, 13);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.iv_lang, 14);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_feedback, 15);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_rate, 16);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_remove_acc, 17);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_quit, 18);
  }

  /**
   * -1 at first; invalidateAll in the constructor sets it to 1.
   */
  public long dirtyFlags = -1L;

  public ProfileBinding(View view) {
    // 19 is the root slot plus the 18 ids; an id not in the layout leaves its slot null.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 19, null, viewIdIndexes));
  }

  private ProfileBinding(View view, Object[] bindings) {
    // Order follows the base constructor: bt_create_acc at slot 11 becomes createAccButton,
    // ll_email at 3 becomes emailLayout, and tv_sign_in at 2 becomes signInText.
    super(null, view, (Button) bindings[11], (ImageView) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[18], (LinearLayout) bindings[16], (LinearLayout) bindings[17], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[2]);
    LinearLayout progressLayout = (LinearLayout) bindings[9];
    TextView emailLabelText = (TextView) bindings[4];
    TextView courseLabelText = (TextView) bindings[7];
    TextView langLabelText = (TextView) bindings[13];
    TextView nextTitleText = (TextView) bindings[1];
    ((NestedScrollView) bindings[0]).setTag(null);
    // Registers this binding on the root under R.id.dataBinding, after the root's plain tag was
    // cleared.
    view.setTag(com.tradingcourses.learnhowtoinvest.R.id.dataBinding, this);
    // Last, so the pass it requests finds every field set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // Asks the library for the pass that ends in executeBindings.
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
        // Only resets the flag; there are no bound values to write.
        this.dirtyFlags = 0;
    }
  }
}
