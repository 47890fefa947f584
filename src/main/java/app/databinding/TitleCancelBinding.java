/*
 * Binds a layout with a title, a cancel icon and a description to the InfoRowBaseBinding
 * constructor. The constructor maps four slots, passes the three child views up, clears the root's
 * tag, registers itself and requests a first rebind. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tradingcourses.learnhowtoinvest.R;

public final class TitleCancelBinding extends InfoRowBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.tv_title, 1);
                    sViewsWithIds.put(R.id.iv_cancel, 2);
                    sViewsWithIds.put(R.id.tv_desc, 3);
    }
    
    /**
     * -1 starts every bit dirty until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public TitleCancelBinding(View rootView) {
        // Slot 0 is the root; tv_title is 1, iv_cancel is 2 and tv_desc is 3.
        this(rootView, mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    private TitleCancelBinding(View rootView, Object[] bindings) {
        // Passed as slots 2, 3, 1: the icon first, then tv_desc, then tv_title.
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
