/*
 * Binds the answer row layout, which has no data variables: the constructor maps the view tree
 * into three slots, checks the icon and text types, tags the root with this binding and marks it
 * dirty. executeBindings only clears the flag that invalidateAll sets before it requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class AnswerItemBinding extends AnswerItemBaseBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true from creation until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root LinearLayout, so the two ids start at 1 and mapBindings is asked for
        // three slots.
        viewIndexes.put(R.id.iv_check, 1);
        viewIndexes.put(R.id.tv_answer, 2);

    }

    public AnswerItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIndexes));
    }

    private AnswerItemBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[0]);
        // Checks that the inflated layout holds the expected view types.
        ImageView checkImage = (ImageView) bindings[1];
        TextView answerText = (TextView) bindings[2];
        rootLayout.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
