package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tradingcourses.learnhowtoinvest.R;

/**
 * Binds a small ConstraintLayout-rooted item. Five view ids take slots 1 to 5, mapBindings fills
 * six slots, and the constructor passes all five to TaskItemBaseBinding. dirtyFlags is the only
 * rebind state: invalidateAll sets it and executeBindings clears it.
 */
public final class RewardItemBinding extends TaskItemBaseBinding {
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.tv_reward, 1);
    viewIdIndexes.put(R.id.tv_title, 2);
    viewIdIndexes.put(R.id.tv_desc, 3);
    viewIdIndexes.put(R.id.bt_continue, 4);
    viewIdIndexes.put(R.id.iv_num, 5);
  }

  public long dirtyFlags = -1L;

  public RewardItemBinding(View view) {
    // 6 is the root's slot 0 plus the five ids.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, viewIdIndexes));
  }

  private RewardItemBinding(View view, Object[] bindings) {
    // Passed as bt_continue (slot 4) and iv_num (slot 5), then tv_desc (3), tv_reward (1) and
    // tv_title (2).
    super(null, view, (Button) bindings[4], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Last, after this binding is tagged on its root.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
