/*
 * Binds a layout whose only mapped view is its FrameLayout root, kept as mboundView0. With no id
 * table the map holds just that one slot. Construction clears the root's tag, registers the
 * binding and requests a rebind; executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.tradingcourses.learnhowtoinvest.R;

public final class FrameLayoutBinding extends SimpleDialogBaseBinding  {

    public long mDirtyFlags = -1L;

    public final android.widget.FrameLayout mboundView0;

    public FrameLayoutBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 1, null, null));
    }

    private FrameLayoutBinding(View rootView, Object[] bindings) {
        super(null, rootView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout's binding tag once mapping has read it.
        this.mboundView0.setTag(null);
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
