/*
 * Connects a loader layout holding one Lottie animation view to LoaderBindingBase. The single
 * mapped view is slot 1 and slot 0 holds a ConstraintLayout. Rebinding only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tradingcourses.learnhowtoinvest.R;

public final class ProgressBinding extends LoaderBindingBase {

    // View id -> slot in the mapped bindings array
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        indexByViewId.put(R.id.av_progress, 1);
    }


    public ProgressBinding(View root) {
        // Two slots: 0 for the ConstraintLayout and 1 for av_progress.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, indexByViewId));
    }

    private ProgressBinding(View root, Object[] bindings) {
        super(null, root, (LottieAnimationView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding return this instance
        // for the root later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if(dirtyFlags != 0L){
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so scheduling does not hold this
        // binding's monitor.
        requestRebind();
    }

}
