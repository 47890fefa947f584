/*
 * Connects the course result layout to CourseResultBaseBinding. The public constructor maps views
 * into an eight-slot array through the static id-to-slot table. The private constructor passes the
 * base class four of them, clears the tag of the slot-0 layout and registers itself on the root.
 * Rebinding has no variables to apply, so executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class CourseResultBinding extends CourseResultBaseBinding {

  // View id -> slot in the mapped bindings array
  public static final SparseIntArray indexByViewId = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    indexByViewId.put(R.id.bt_start, 1);
    indexByViewId.put(R.id.iv_c, 2);
    indexByViewId.put(R.id.tv_num, 3);
    indexByViewId.put(R.id.tv_new_course, 4);
    indexByViewId.put(R.id.tv_result, 5);
    indexByViewId.put(R.id.iv_cancel, 6);
    indexByViewId.put(R.id.tv_next, 7);
  }


  public CourseResultBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, indexByViewId));
  }

  private CourseResultBinding(View root, Object[] bindings) {
    // startButton gets slot 1 (bt_start), cancelIcon slot 6 (iv_cancel), newCourseLabel slot 4 and
    // nextLabel slot 7. Slots 2, 3 and 5 are mapped but not passed on.
    super(null, root, (Button) bindings[1], (ImageView) bindings[6], (TextView) bindings[4],
        (TextView) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);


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
