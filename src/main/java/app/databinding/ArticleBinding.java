/*
 * Maps an inflated view tree by id into a six-slot array, casts each slot to its widget type and
 * hands the five named views to ArticleBaseBinding. The constructor then tags the root with this
 * binding and marks it dirty. executeBindings only clears the flag, since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class ArticleBinding extends ArticleBaseBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Each id's number is its slot in the array that mapBindings returns; the highest slot, 5,
    // plus the root in slot 0 gives the count of 6 passed below.
    VIEW_INDEXES.put(R.id.wv_article, 1);
    VIEW_INDEXES.put(R.id.v_foreground, 2);
    VIEW_INDEXES.put(R.id.iv_cancel, 3);
    VIEW_INDEXES.put(R.id.progressBar, 4);
    VIEW_INDEXES.put(R.id.bt_complete, 5);
  }

  public ArticleBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, VIEW_INDEXES));
  }

  private ArticleBinding(View root, Object[] bindings) {
    super(null, root
        , (Button) bindings[5]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[4]
        , (View) bindings[2]
        , (WebView) bindings[1]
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
