/*
 * Connects the closed-bet item layout to DealItemBaseBinding. The public constructor maps views
 * into a six-slot array by id, and the private one passes all five mapped views to the base
 * constructor. The rebind cycle only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class DealItemBinding extends DealItemBaseBinding {

  // View id -> slot in the mapped bindings array
  public static final SparseIntArray indexByViewId = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    indexByViewId.put(R.id.iv_direction, 1);
    indexByViewId.put(R.id.tv_title, 2);
    indexByViewId.put(R.id.tv_date, 3);
    indexByViewId.put(R.id.tv_rate, 4);
    indexByViewId.put(R.id.tv_profit, 5);
  }


  public DealItemBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, indexByViewId));
  }

  private DealItemBinding(View root, Object[] bindings) {
    // Arguments follow the base parameter order: directionIcon slot 1, dateText slot 3, profitText
    // slot 5, rateText slot 4, titleText slot 2.
    super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5],
        (TextView) bindings[4], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 1 and asks for a rebind, whose executeBindings clears it.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this){
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this){
      if(dirtyFlags != 0L){
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this){
      dirtyFlags = 1L;
    }
    requestRebind();
  }

}
