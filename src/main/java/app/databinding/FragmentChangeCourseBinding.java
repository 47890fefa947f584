/*
 * Binds the course chooser layout. The static table gives each view id a slot, mapBindings fills a
 * 19-slot array from the root view, and the private constructor casts each slot to its view type
 * and hands it to DashboardBindingBase. There are no variables to bind, so the dirty flag only
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.tradingcourses.learnhowtoinvest.R;

/**
 * Binding for the course chooser (fragment_change_course): four course cards, each with its
 * progress ring, title and progress text, a back control and a loading bar.
 */
public final class FragmentChangeCourseBinding extends DashboardBindingBase {

  /**
   * The ids fill slots 1 to 18; slot 0 holds the root ConstraintLayout.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  /**
   * Starts at -1, until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.cl_course1, 1);
    viewIndexes.put(R.id.cl_course2, 2);
    viewIndexes.put(R.id.cl_course3, 3);
    viewIndexes.put(R.id.cl_course4, 4);
    viewIndexes.put(R.id.pb_course1, 5);
    viewIndexes.put(R.id.pb_course2, 6);
    viewIndexes.put(R.id.pb_course3, 7);
    viewIndexes.put(R.id.pb_course4, 8);
    viewIndexes.put(R.id.pb_load, 9);
    viewIndexes.put(R.id.tv_back, 10);
    viewIndexes.put(R.id.tv_course1, 11);
    viewIndexes.put(R.id.tv_course2, 12);
    viewIndexes.put(R.id.tv_course3, 13);
    viewIndexes.put(R.id.tv_course4, 14);
    viewIndexes.put(R.id.tv_progress1, 15);
    viewIndexes.put(R.id.tv_progress2, 16);
    viewIndexes.put(R.id.tv_progress3, 17);
    viewIndexes.put(R.id.tv_progress4, 18);
  }

  public FragmentChangeCourseBinding(View root) {
    // 19 is one past the largest slot, 18, so a new id needs a higher count.
    this(root, ViewDataBinding.mapBindings(null, root, 19, null, viewIndexes));
  }

  private FragmentChangeCourseBinding(View root, Object[] bindings) {
    // Cards 1-4, ring 1, the loading bar, rings 2-4, then back, the course titles and progress.
    super(null, root,
        (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout)
        bindings[3], (ConstraintLayout) bindings[4], (CircularProgressIndicator)
        bindings[5], (ProgressBar) bindings[9], (CircularProgressIndicator) bindings[6],
        (CircularProgressIndicator) bindings[7], (CircularProgressIndicator) bindings[8],
        (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
        (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15],
        (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Requests the first rebind once the binding is tagged on the root.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings first runs.
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Called outside the lock, after the flag is set.
    requestRebind();
  }
}
