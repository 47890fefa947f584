/*
 * Maps an eight-slot view tree by id and passes the button, RecyclerView and four text views to
 * TaskListBaseBinding; the text view in slot 4 is kept only as a local. The constructor then tags
 * the root with this binding and marks it dirty. With nothing bound, executeBindings just clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tradingcourses.learnhowtoinvest.R;

public final class TasksBinding extends TaskListBaseBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEW_INDEXES.put(R.id.tv_title, 1);
    VIEW_INDEXES.put(R.id.tv_desc, 2);
    VIEW_INDEXES.put(R.id.bt_continue, 3);
    VIEW_INDEXES.put(R.id.tv_title8, 4);
    VIEW_INDEXES.put(R.id.tv_progress, 5);
    VIEW_INDEXES.put(R.id.tv_num, 6);
    VIEW_INDEXES.put(R.id.rv_tasks, 7);
  }

  public TasksBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_INDEXES));
  }

  private TasksBinding(View root, Object[] bindings) {
    // Base order is button, list, then texts: slot 3 (bt_continue), slot 7 (rv_tasks), then slot 2
    // (tv_desc) as descText, 6 (tv_num) as numText, 5 (tv_progress) as progressText and 1
    // (tv_title) as titleText.
    super(null, root
        , (Button) bindings[3]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    // Views without a field are still cast to their declared types
    TextView extraTitleText = (TextView) bindings[4];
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
