/*
 * Binds the purchase screen. Nine ids map to slots 1 to 9 and the root takes slot 0. Six slots go
 * to PurchaseBindingBase as its buy button, features layout, cancel image and three price texts.
 * There are no variables, so the dirty flag only records that a rebind is pending.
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

public final class PurchaseBinding extends PurchaseBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.bt_buy, 1);
        viewIds.put(R.id.tv_cancel, 2);
        viewIds.put(R.id.tv_info_label, 3);
        viewIds.put(R.id.ll_beginner, 4);
        viewIds.put(R.id.tv_course_old_price, 5);
        viewIds.put(R.id.tv_course_price, 6);
        viewIds.put(R.id.tv_next_title6, 7);
        viewIds.put(R.id.tv_discount, 8);
        viewIds.put(R.id.ll_features, 9);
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

    public PurchaseBinding(View view) {
        // Ten entries: the root plus the nine ids in viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 10,
                (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private PurchaseBinding(View view, Object[] objects) {
        // tv_cancel at slot 2 is cast to ImageView, so the layout must declare an ImageView under
        // that id or construction throws ClassCastException. The price texts come from slots 5
        // (old price), 6 (price) and 8 (discount).
        super(null, view, (Button) objects[1],
                (LinearLayout) objects[9], (ImageView) objects[2],
                (TextView) objects[5], (TextView) objects[6],
                (TextView) objects[8]);
        // Every bit is set here, and invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
