/*
 * Connects the rate-app dialog layout to RatingDialogBaseBinding. The public constructor maps
 * views into a five-slot array, and the private one passes the cancel icon and rating bar on. The
 * binding tags its root so it can be found from the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class RatingDialogBinding extends RatingDialogBaseBinding {

  // View id -> slot in the mapped bindings array
  public static final SparseIntArray indexByViewId = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    indexByViewId.put(R.id.iv_cancel3, 1);
    indexByViewId.put(R.id.tv_title, 2);
    indexByViewId.put(R.id.tv_desc, 3);
    indexByViewId.put(R.id.ratingBar, 4);
  }


  public RatingDialogBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, indexByViewId));
  }

  private RatingDialogBinding(View root, Object[] bindings) {
    // cancelIcon takes slot 1 (iv_cancel3) and ratingBar slot 4. Slots 2 and 3 are mapped but not
    // passed on.
    super(null, root, (ImageView) bindings[1], (RatingBar) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this){
      // No variables exist, so clearing the flags is the whole rebind.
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
