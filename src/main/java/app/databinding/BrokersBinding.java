/*
 * Binds the brokers screen layout, whose seven id-mapped views fill slots 1 to 7 after the root at
 * slot 0. Four of them are handed by position to ListScreenBindingBase. With no variables,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tradingcourses.learnhowtoinvest.R;

public final class BrokersBinding extends ListScreenBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title5, 1);
        viewIds.put(R.id.tv_date_title, 2);
        viewIds.put(R.id.nestedScrollView, 3);
        viewIds.put(R.id.linearLayout3, 4);
        viewIds.put(R.id.rv_brokers, 5);
        viewIds.put(R.id.tv_warning, 6);
        viewIds.put(R.id.pb_load, 7);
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

    public BrokersBinding(View view) {
        // The count 8 must be one past the highest slot in viewIds, so that slot 7 has room in the
        // returned array.
        this(view, ViewDataBinding.mapBindings(null, view, 8,
                (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private BrokersBinding(View view, Object[] objects) {
        // The order is the base's parameter order: the progress bar from slot 7, the list from
        // slot 5, then two TextViews, the date title (slot 2) before the warning (slot 6).
        super(null, view, (ProgressBar) objects[7],
                (RecyclerView) objects[5], (TextView) objects[2],
                (TextView) objects[6]);
        // Every bit is set here, and invalidateAll below replaces it with 1 and requests the first
        // rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
