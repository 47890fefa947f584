/*
 * Binds one profit row: the constructor maps four slots, passes every mapped child view up to the
 * base class, clears the root's tag, registers itself under R.id.dataBinding and requests a
 * rebind. With no variables, executeBindings only clears the dirty flag that invalidateAll set to
 * 1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tradingcourses.learnhowtoinvest.R;

public final class ProfitItemBinding extends ProfitItemBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.tv_title, 1);
                    sViewsWithIds.put(R.id.iv_cur1, 2);
                    sViewsWithIds.put(R.id.tv_profit, 3);
    }
    
    public long mDirtyFlags = -1L;
    public ProfitItemBinding(View rootView) {
        // Slot 0 is the root; tv_title is 1, iv_cur1 is 2 and tv_profit is 3.
        this(rootView, mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    private ProfitItemBinding(View rootView, Object[] bindings) {
        // The base order is icon, profit, title, so the slots are read as 2, 3, 1.
        super(null, rootView, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        root.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
