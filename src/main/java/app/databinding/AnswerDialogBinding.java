/*
 * Binds the answer dialog layout. The static tables tell mapBindings which view sits at which slot
 * of a 16-entry array, and the private constructor hands those slots to AnswerDialogBindingBase as
 * typed views. The two item_answer layouts nested in the content layout become firstItem and
 * secondItem. The binding has no variables, so its dirty flag only records that a rebind is
 * pending, and invalidateAll, hasPendingBindings and executeBindings each also reach both included
 * bindings. The constructor must assign both item fields before it calls invalidateAll, which
 * dereferences them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class AnswerDialogBinding extends AnswerDialogBindingBase {
    /**
     * IncludedLayouts is sized 16 to match the slot count given to mapBindings, so include entries
     * can sit at any slot from 0 to 15; only slot 1 uses one here.
     */
    public static final IncludedLayouts includePool;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final AnswerItemBaseBinding firstItem;
    public final AnswerItemBaseBinding secondItem;

    static {
        includePool = new IncludedLayouts(16);
        // two item_answer layouts are included inside the view at index 1
        includePool.layouts[1] = new String[]{"item_answer", "item_answer"};
        // The included roots land in slots 2 and 3, which the constructor reads back as firstItem
        // and secondItem.
        includePool.indexes[1] = new int[]{2, 3};
        includePool.layoutIds[1] = new int[]{R.layout.item_answer, R.layout.item_answer};
        // Slots 4 to 15 are found by view id; slot 0 is the root, and slots 1 to 3 have no entry
        // here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bt_ok, 4);
        viewIds.put(R.id.tv_conditions, 5);
        viewIds.put(R.id.tv_result, 6);
        viewIds.put(R.id.tv_reward, 7);
        viewIds.put(R.id.tv_question, 8);
        viewIds.put(R.id.iv_cancel, 9);
        viewIds.put(R.id.ll_imgs, 10);
        viewIds.put(R.id.iv_img, 11);
        viewIds.put(R.id.iv_img2, 12);
        viewIds.put(R.id.ll_tools, 13);
        viewIds.put(R.id.bt_red, 14);
        viewIds.put(R.id.bt_green, 15);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so a child with pending work reports true even when
        // this binding's own flag is clear.
        return this.firstItem.hasPendingBindings() || this.secondItem.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only this binding's flag is cleared here; each child clears its own when
            // executeBindingsOn runs it.
            this.dirtyFlags = 0L;
        }
        // run the pending bindings of the included item layouts
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
    }

    public AnswerDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16,
                includePool, viewIds));
    }

    private AnswerDialogBinding(View view, Object[] objects) {
        super(null, view, (Button) objects[15],
                (Button) objects[4], (Button) objects[14], (ImageView) objects[9],
                (ImageView) objects[11], (ImageView) objects[12],
                (LinearLayout) objects[1], (LinearLayout) objects[13],
                (TextView) objects[5], (TextView) objects[8],
                (TextView) objects[6], (TextView) objects[7]);
        // Every bit is set until invalidateAll below overwrites the flag with 1, leaving a single
        // pending rebind.
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.firstItem = (AnswerItemBaseBinding) objects[2];
        // mark this binding as the container of the included one
        if (this.firstItem != null) {
            setContainedBinding(this.firstItem);
        }
        this.secondItem = (AnswerItemBaseBinding) objects[3];
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        // Stores the binding on the root so the data binding library can return it for this view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
