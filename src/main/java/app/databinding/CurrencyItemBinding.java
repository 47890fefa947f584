/*
 * Maps a six-slot view tree by id and passes four of the views to CurrencyBaseBinding, keeping the
 * LinearLayout in slot 1 only as a local. After the views are wired, the root is tagged with this
 * binding so the binding can be found from the view. invalidateAll then requests the first bind
 * pass, which has nothing to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class CurrencyItemBinding extends CurrencyBaseBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_INDEXES.put(R.id.ll_currency, 1);
    VIEW_INDEXES.put(R.id.iv_cur1, 2);
    VIEW_INDEXES.put(R.id.tv_currency, 3);
    VIEW_INDEXES.put(R.id.tv_active, 4);
    VIEW_INDEXES.put(R.id.view12, 5);
  }

  public CurrencyItemBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, VIEW_INDEXES));
  }

  private CurrencyItemBinding(View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 2 (iv_cur1) becomes
    // currencyIcon, slot 4 (tv_active) activeText, slot 3 (tv_currency) currencyText and slot 5
    // (view12) separatorView.
    super(null, root
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[5]
        );
    // Views without a field are still cast to their declared types
    LinearLayout currencyLayout = (LinearLayout) bindings[1];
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
