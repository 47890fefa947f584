/*
 * Connects the deals list layout to DealsListBaseBinding. It maps views into a four-slot array,
 * passes the back icon and the RecyclerView on, and tags the root with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tradingcourses.learnhowtoinvest.R;

public final class DealsListBinding extends DealsListBaseBinding {

  // View id -> slot in the mapped bindings array
  public static final SparseIntArray indexByViewId = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    indexByViewId.put(R.id.rv_deals, 1);
    indexByViewId.put(R.id.iv_back, 2);
    indexByViewId.put(R.id.tv_title, 3);
  }


  public DealsListBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, indexByViewId));
  }

  private DealsListBinding(View root, Object[] bindings) {
    // backIcon takes slot 2 (iv_back) and dealsList slot 1 (rv_deals). Slot 3 is mapped but not
    // passed on.
    super(null, root, (ImageView) bindings[2], (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);

    // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding on the root can
    // return it.
    root.setTag(R.id.dataBinding, this);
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
