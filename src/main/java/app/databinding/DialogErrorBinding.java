/*
 * Binds the error dialog layout without exposing any view, since the base class is given only the
 * root. Construction maps the tree, clears the root's tag, registers this binding on the root and
 * calls invalidateAll, which marks the flag dirty and requests a rebind. executeBindings just
 * clears the flag, because there is nothing to set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tradingcourses.learnhowtoinvest.R;

/**
 * Error dialog binding (dialog_error). All four mapped views are cast, but none is kept as a field.
 */
public final class DialogErrorBinding extends SimpleDialogBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.iv_cancel, 1);
                    sViewsWithIds.put(R.id.ll_lost_connect, 2);
                    sViewsWithIds.put(R.id.tv_title, 3);
                    sViewsWithIds.put(R.id.bt_repeat, 4);
    }
    
    /**
     * -1 marks every bit dirty, so hasPendingBindings is true from the start; invalidateAll
     * narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public DialogErrorBinding(View rootView) {
        // Five slots: 0 is the root ConstraintLayout, and 1–4 are iv_cancel, ll_lost_connect,
        // tv_title and bt_repeat in the order put above.
        this(rootView, mapBindings(null, rootView, 5, null, sViewsWithIds));
    }

    private DialogErrorBinding(View rootView, Object[] bindings) {
        super(null, rootView);
        // mapped views without a field are only type-checked
        Button btRepeat = (android.widget.Button) bindings[4];
        ImageView ivCancel = (android.widget.ImageView) bindings[1];
        LinearLayout llLostConnect = (android.widget.LinearLayout) bindings[2];
        ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        root.setTag(null);
        TextView tvTitle = (android.widget.TextView) bindings[3];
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
