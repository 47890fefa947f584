package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a settings dialog layout. The static table gives 32 view ids the slots 1 to 32, and
 * mapBindings fills a 33-slot array from the root. The private constructor passes 28 of those
 * slots, the root among them, to IndicatorSettingsBindingBase. No variables are bound, so
 * invalidateAll sets dirtyFlags to 1 and asks for a pass, hasPendingBindings reports whether it is
 * non-zero, and executeBindings resets it to 0 without writing to any view.
 */
public final class IndicatorSettingsBinding extends IndicatorSettingsBindingBase {
  /**
   * Maps each view id to its slot in the mapBindings array; slot 0 is absent because it holds the
   * root.
   */
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.dialog, 1);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.bt_accept, 2);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.view7, 3);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.view9, 4);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_title, 5);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.view10, 6);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_title9, 7);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_types, 8);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_sma, 9);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_ema, 10);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_smma, 11);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_settings, 12);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_period_label, 13);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.et_period, 14);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_title11, 15);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_color_picked, 16);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.v_color, 17);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_colors, 18);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.fl1, 19);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.fl2, 20);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.fl3, 21);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.fl4, 22);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.tv_title13, 23);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_width_picked, 24);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.v_width, 25);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.imageView5, 26);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.ll_width, 27);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.fl_w1, 28);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.fl_w2, 29);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.fl_w3, 30);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.fl_w4, 31);
    viewIdIndexes.put(com.tradingcourses.learnhowtoinvest.R.id.fl_w5, 32);
  }

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 1.
   */
  public long dirtyFlags = -1L;

  public IndicatorSettingsBinding(View view) {
    // 33 slots: the root at 0 plus the 32 ids. Slots whose id is not found stay null.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 33, null, viewIdIndexes));
  }

  private IndicatorSettingsBinding(View view, Object[] bindings) {
    // Argument order follows the base constructor, not slot order. fl1 to fl4 (slots 19 to 22)
    // become colorFrame1 to colorFrame4, and fl_w1 to fl_w5 (slots 28 to 32) become widthFrame1 to
    // widthFrame5. titleText gets slot 7, the tv_title9 view, and slot 0 goes in as rootLayout.
    super(null, view, (Button) bindings[2], (ConstraintLayout) bindings[1], (EditText) bindings[14], (FrameLayout) bindings[19], (FrameLayout) bindings[20], (FrameLayout) bindings[21], (FrameLayout) bindings[22], (FrameLayout) bindings[28], (FrameLayout) bindings[29], (FrameLayout) bindings[30], (FrameLayout) bindings[31], (FrameLayout) bindings[32], (LinearLayout) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[8], (LinearLayout) bindings[27], (LinearLayout) bindings[24], (ConstraintLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[7], (View) bindings[17], (View) bindings[25], (View) bindings[6], (View) bindings[3], (View) bindings[4]);
    ImageView imageView5 = (ImageView) bindings[26];
    LinearLayout settingsLayout = (LinearLayout) bindings[12];
    TextView titleLabelText = (TextView) bindings[5];
    TextView title11Text = (TextView) bindings[15];
    TextView title13Text = (TextView) bindings[23];
    // Uses the field the base constructor just set, so it must stay after super. It clears the
    // root's plain tag, which is separate from the keyed tag set on the next line.
    rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, where the data binding library finds
    // a view's binding.
    view.setTag(com.tradingcourses.learnhowtoinvest.R.id.dataBinding, this);
    // Runs last so the first requested pass sees a fully built object.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Same lock as the other two methods that touch dirtyFlags.
        dirtyFlags = 1L;
    }
    // Outside the lock; asks for the pass that later calls executeBindings.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means a pass is owed: 1 after invalidateAll gives true, and 0 after
        // executeBindings gives false.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing is all the pass does, since there are no bound values to push into the views.
        this.dirtyFlags = 0;
    }
  }
}
