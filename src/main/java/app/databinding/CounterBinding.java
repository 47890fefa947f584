/*
 * Binds the counter layout, which has no data variables: the constructor maps the view tree into
 * four slots, hands the three text views to the base class, tags the root with this binding and
 * marks it dirty. executeBindings just clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class CounterBinding extends CounterBaseBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.tv_s20, 1);
        viewIndexes.put(R.id.tv_m1, 2);
        viewIndexes.put(R.id.tv_m2, 3);

    }

    public CounterBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIndexes));
    }

    private CounterBinding(View root, Object[] bindings) {
        // The super call takes the views in the order tv_m1 (slot 2), tv_m2 (slot 3), then tv_s20
        // (slot 1), not in slot order.
        super(null, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
