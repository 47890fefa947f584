/*
 * Wires the language list layout into LocaleListBindingBase. The public constructor fills a
 * six-slot array from the view tree via the id table, and the private one casts the mapped slots
 * into the base constructor. hasPendingBindings and executeBindings share dirtyFlags under the
 * instance lock, so a flag set by invalidateAll on one thread is seen by a rebind on another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tradingcourses.learnhowtoinvest.R;

/**
 * Binding for the language list layout. It reuses LocaleListBindingBase and observes no
 * variables.
 */
public final class LocaleListBinding extends LocaleListBindingBase {

  // View id -> slot in the mapped bindings array
  public static final SparseIntArray indexByViewId = new SparseIntArray();

  /**
   * Any nonzero value means a rebind is pending.
   */
  public long dirtyFlags = -1L;

  static {
    indexByViewId.put(R.id.iv_cancel, 1);
    indexByViewId.put(R.id.tv_change_lang, 2);
    indexByViewId.put(R.id.tv_title, 3);
    indexByViewId.put(R.id.tv_desc, 4);
    indexByViewId.put(R.id.rv_locales, 5);
  }


  public LocaleListBinding(final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, indexByViewId));
  }

  private LocaleListBinding(final View root, final Object[] bindings) {
    // All five mapped slots are passed, in base parameter order: 1, 5, 2, 4, 3.
    super(null, root, (ImageView) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[3]);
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
