/*
 * Binds the sign-in layout: the constructor maps the root to slot 0 and the fragment host to slot
 * 1, hands the host on to AuthBinding, then marks itself dirty. There are no variables, so a
 * rebind only clears dirtyFlags, and hasPendingBindings reports whether one is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tradingcourses.learnhowtoinvest.R;

public final class ActivityAuthBinding extends AuthBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 1 matches the bindings[1] cast in the constructor; slot 0 stays for the root.
        viewIndexes.put(R.id.nav_host_fragment, 1);

    }

    public ActivityAuthBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIndexes));
    }

    private ActivityAuthBinding(View root, Object[] bindings) {
        super(root, (FragmentContainerView) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as a pending rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
