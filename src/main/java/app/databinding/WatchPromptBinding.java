/*
 * Binds the watch prompt dialog. The constructor maps five slots, passes the button and cancel
 * icon up, casts the title and description without keeping them, clears the root's tag, registers
 * itself on the root and calls invalidateAll. There are no variables, so executeBindings only
 * clears the dirty flag that invalidateAll set to 1 before requesting a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tradingcourses.learnhowtoinvest.R;

public final class WatchPromptBinding extends WatchPromptBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.tv_title, 1);
                    sViewsWithIds.put(R.id.iv_cancel, 2);
                    sViewsWithIds.put(R.id.tv_desc, 3);
                    sViewsWithIds.put(R.id.bt_watch, 4);
    }
    
    public long mDirtyFlags = -1L;
    public WatchPromptBinding(View rootView) {
        // Root at 0, then tv_title 1, iv_cancel 2, tv_desc 3 and bt_watch 4.
        this(rootView, mapBindings(null, rootView, 5, null, sViewsWithIds));
    }

    private WatchPromptBinding(View rootView, Object[] bindings) {
        // bt_watch at 4 must be a MaterialButton and iv_cancel at 2 an ImageView, or the casts
        // throw.
        super(null, rootView, (MaterialButton) bindings[4], (ImageView) bindings[2]);
        // mapped views without a field are only type-checked
        TextView tvDesc = (android.widget.TextView) bindings[3];
        ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        root.setTag(null);
        TextView tvTitle = (android.widget.TextView) bindings[1];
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
