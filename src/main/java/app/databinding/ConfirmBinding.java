/*
 * Binds a confirm dialog layout that has no variables. The constructor maps the view tree, hands
 * the button, icon and description to the base class, tags the root with this binding and
 * schedules one rebind. The dirty flag starts at -1, becomes 1 on invalidateAll and 0 once
 * executeBindings runs; hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tradingcourses.learnhowtoinvest.R;

public final class ConfirmBinding extends ConfirmBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.iv_cancel3, 1);
                    sViewsWithIds.put(R.id.tv_title, 2);
                    sViewsWithIds.put(R.id.tv_desc, 3);
                    sViewsWithIds.put(R.id.bt_yes, 4);
    }
    
    public long mDirtyFlags = -1L;
    public ConfirmBinding(View rootView) {
        // mapBindings fills five slots: 0 is the root layout and 1–4 are the ids above. Slot 2,
        // tv_title, is cast but not kept.
        this(rootView, mapBindings(null, rootView, 5, null, sViewsWithIds));
    }

    private ConfirmBinding(View rootView, Object[] bindings) {
        super(null, rootView, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3]);
        // mapped view without a field is only type-checked
        TextView tvTitle = (android.widget.TextView) bindings[2];
        ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        root.setTag(null);
        // Stored under R.id.dataBinding so the binding can be found again from the root view.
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
