/*
 * Binds the start-trading dialog. Of the four mapped child views only the button is passed up; the
 * title, cancel icon and description are cast and dropped. After clearing the root's tag, the
 * constructor registers this binding on the root and calls invalidateAll, which sets the dirty
 * flag to 1 and requests a rebind. executeBindings only resets the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tradingcourses.learnhowtoinvest.R;

public final class StartTradingBinding extends StartTradingBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.tv_title, 1);
                    sViewsWithIds.put(R.id.iv_cancel, 2);
                    sViewsWithIds.put(R.id.tv_desc, 3);
                    sViewsWithIds.put(R.id.bt_start_trading, 4);
    }
    
    public long mDirtyFlags = -1L;
    public StartTradingBinding(View rootView) {
        // Five slots: the root at 0, then tv_title 1, iv_cancel 2, tv_desc 3 and bt_start_trading
        // 4.
        this(rootView, mapBindings(null, rootView, 5, null, sViewsWithIds));
    }

    private StartTradingBinding(View rootView, Object[] bindings) {
        super(null, rootView, (Button) bindings[4]);
        // mapped views without a field are only type-checked
        ImageView ivCancel = (android.widget.ImageView) bindings[2];
        ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        root.setTag(null);
        TextView tvDesc = (android.widget.TextView) bindings[3];
        TextView tvTitle = (android.widget.TextView) bindings[1];
        rootView.setTag(R.id.dataBinding, this);
        // Runs last, so the binding is fully built and tagged before any rebind is requested.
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
