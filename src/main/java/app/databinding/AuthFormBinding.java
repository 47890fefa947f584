/*
 * Binds the views of one inflated form layout. A static table gives each view id a slot, and
 * mapBindings fills a 15-slot array from the root. The private constructor then hands chosen slots
 * to AuthFormBindingBase. No variables are bound, so the rebind cycle only moves dirtyFlags:
 * invalidateAll sets it and asks for a pass, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.tradingcourses.learnhowtoinvest.R;

public final class AuthFormBinding extends AuthFormBindingBase {
  /**
   * Slot number for each view id. Slot 0 is kept for the root, so the 14 ids take slots 1 to 14.
   */
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.tv_title, 1);
    viewIdIndexes.put(R.id.linearLayout, 2);
    viewIdIndexes.put(R.id.tv_tab_auth, 3);
    viewIdIndexes.put(R.id.tv_tab_reg, 4);
    viewIdIndexes.put(R.id.linearLayout2, 5);
    viewIdIndexes.put(R.id.til_name, 6);
    viewIdIndexes.put(R.id.til_email, 7);
    viewIdIndexes.put(R.id.til_password, 8);
    viewIdIndexes.put(R.id.ll_reset, 9);
    viewIdIndexes.put(R.id.tv_title6, 10);
    viewIdIndexes.put(R.id.tv_title7, 11);
    viewIdIndexes.put(R.id.bt_signIn, 12);
    viewIdIndexes.put(R.id.tv_title3, 13);
    viewIdIndexes.put(R.id.iv_google, 14);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll lowers it to 1 before any pass
   * runs.
   */
  public long dirtyFlags = -1L;

  public AuthFormBinding(View view) {
    // 15 is the root's slot 0 plus the 14 id slots; an id missing from the layout leaves its slot
    // null.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, viewIdIndexes));
  }

  private AuthFormBinding(View view, Object[] bindings) {
    // Slots reach the base by the table: R.id.til_email sits at 7, so bindings[7] becomes
    // emailLayout. A view whose type differs from its cast throws ClassCastException here.
    super(null, view, (Button) bindings[12], (ImageView) bindings[14], (LinearLayout) bindings[9], (TextInputLayout) bindings[7], (TextInputLayout) bindings[6], (TextInputLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[4]);
    LinearLayout linearLayout = (LinearLayout) bindings[2];
    LinearLayout linearLayout2 = (LinearLayout) bindings[5];
    TextView titleLabelText = (TextView) bindings[1];
    TextView title3Text = (TextView) bindings[13];
    TextView title6Text = (TextView) bindings[10];
    TextView title7Text = (TextView) bindings[11];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // With the root's plain tag already cleared, this registers the binding on the root under
    // R.id.dataBinding, which is where the data binding library looks a binding up from its view.
    view.setTag(R.id.dataBinding, this);
    // Called last so the first pass is requested only once every field is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets 1 rather than keeping -1; either value makes hasPendingBindings true.
        dirtyFlags = 1L;
    }
    // Outside the lock; requestRebind asks the library for the pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock as the writers. For example, 1 after invalidateAll gives true, and
    // 0 after executeBindings gives false.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flag: with no variables there is nothing to write into the views.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
