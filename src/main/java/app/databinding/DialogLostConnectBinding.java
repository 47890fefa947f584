/*
 * Binds the lost-connection dialog. mapBindings fills five slots, the root at 0 and four id-mapped
 * views, and the bt_repeat button at slot 4 is passed on to LostConnectionBindingBase as its retry
 * button. The binding has no variables, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class DialogLostConnectBinding extends LostConnectionBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_lost_connect, 1);
        viewIds.put(R.id.imageView2, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.bt_repeat, 4);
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

    public DialogLostConnectBinding(View view) {
        // Five slots are needed because the highest index in viewIds is 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5,
                (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private DialogLostConnectBinding(View view, Object[] objects) {
        // The cast requires bt_repeat to be a Button in the layout; any other widget type throws
        // ClassCastException here.
        super(null, view, (Button) objects[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
