/*
 * Binds the dialog header layout by mapping three ids to slots 1 to 3 and the root to slot 0.
 * SimpleDialogBaseBinding receives only the root view. After construction the binding just
 * registers itself on the root and keeps a dirty flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class DialogHeaderBinding extends SimpleDialogBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        viewIds.put(R.id.iv_cancel, 2);
        viewIds.put(R.id.tv_desc, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public DialogHeaderBinding(View view) {
        // Four slots: the root plus the three ids in viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 4,
                (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private DialogHeaderBinding(View view, Object[] objects) {
        super(null, view);
        // Set to all bits, then replaced by 1 when invalidateAll schedules the first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
