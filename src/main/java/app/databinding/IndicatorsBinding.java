/*
 * Binds the indicators layout by mapping eight ids to slots 1 to 8. It passes six slots, including
 * the root ConstraintLayout from slot 0, to IndicatorsBindingBase by position. Instead of clearing
 * the root's tag directly, it clears the tag on the base's footerLayout. There are no variables,
 * so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tradingcourses.learnhowtoinvest.R;

public final class IndicatorsBinding extends IndicatorsBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.view7, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.ll_types, 3);
        viewIds.put(R.id.tv_all, 4);
        viewIds.put(R.id.cl_active, 5);
        viewIds.put(R.id.tv_active, 6);
        viewIds.put(R.id.tv_active_count, 7);
        viewIds.put(R.id.rv_all_indicators, 8);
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

    public IndicatorsBinding(View view) {
        // Nine slots: the root plus ids mapped to 1 through 8.
        this(view, ViewDataBinding.mapBindings(null, view, 9,
                (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private IndicatorsBinding(View view, Object[] objects) {
        // The argument order follows IndicatorsBindingBase: cl_active (slot 5), the list (slot 8),
        // the root (slot 0), tv_active_count (slot 7), tv_all (slot 4) and view7 (slot 1) as a
        // plain View.
        super(null, view, (ConstraintLayout) objects[5],
                (RecyclerView) objects[8], (ConstraintLayout) objects[0],
                (TextView) objects[7], (TextView) objects[4], (View) objects[1]);
        this.dirtyFlags = -1L;
        // footerLayout is assigned by the super call, so this must come after it; the tag is
        // cleared once mapBindings has already read it.
        this.footerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
