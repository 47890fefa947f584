/*
 * Maps an eleven-slot view tree by id and passes all ten id views to TradeActionsBaseBinding
 * without keeping any local. After the base fields are set, the root is tagged with this binding
 * so the binding can be found from the view. invalidateAll then requests a first pass that only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class TradeChoiceBinding extends TradeActionsBaseBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_INDEXES.put(R.id.bt_ok, 1);
    VIEW_INDEXES.put(R.id.tv_conditions, 2);
    VIEW_INDEXES.put(R.id.tv_result, 3);
    VIEW_INDEXES.put(R.id.tv_reward, 4);
    VIEW_INDEXES.put(R.id.tv_question, 5);
    VIEW_INDEXES.put(R.id.iv_cancel, 6);
    VIEW_INDEXES.put(R.id.iv_img, 7);
    VIEW_INDEXES.put(R.id.ll_tools, 8);
    VIEW_INDEXES.put(R.id.bt_call, 9);
    VIEW_INDEXES.put(R.id.bt_put, 10);
  }

  public TradeChoiceBinding(View root) {
    // The ids use slots 1 to 10 and the root uses slot 0, which gives 11 slots.
    this(root, ViewDataBinding.mapBindings(null, root, 11, null, VIEW_INDEXES));
  }

  private TradeChoiceBinding(View root, Object[] bindings) {
    // Arguments follow the base constructor, not the slots: the three buttons come from slots 9, 1
    // and 10, the two images from 6 and 7, the LinearLayout from 8, and the texts from 2, 5, 3 and
    // 4.
    super(null, root
        , (Button) bindings[9]
        , (Button) bindings[1]
        , (Button) bindings[10]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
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
