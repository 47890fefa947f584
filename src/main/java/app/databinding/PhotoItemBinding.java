/*
 * Binds the onboarding page layout, whose root is a FrameLayout kept as rootLayout. The
 * constructor maps four slots, passes the image and two texts up, registers the binding on the
 * root and requests a first rebind. The dirty flag alone tracks pending work, since the layout has
 * no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tradingcourses.learnhowtoinvest.R;

public final class PhotoItemBinding extends PhotoItemBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.iv_photo, 1);
                    sViewsWithIds.put(R.id.tv_title, 2);
                    sViewsWithIds.put(R.id.tv_subtitle, 3);
    }
    
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootLayout;
    public PhotoItemBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    private PhotoItemBinding(View rootView, Object[] bindings) {
        // Arguments follow the base order photo, subtitle, title, so slot 3 (tv_subtitle) comes
        // before slot 2 (tv_title).
        super(null, rootView, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's binding tag is cleared after mapping.
        this.rootLayout.setTag(null);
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
