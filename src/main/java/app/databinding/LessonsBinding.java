/*
 * Binds the lessons screen. viewIds maps ten ids to slots 1 to 10, and mapBindings returns an
 * 11-entry array with the root at slot 0. The private constructor passes nine of those slots to
 * LessonsBindingBase in its parameter order. The binding holds no variables, so invalidateAll only
 * marks it dirty and schedules a rebind, and executeBindings only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.tradingcourses.learnhowtoinvest.R;

public final class LessonsBinding extends LessonsBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout, 1);
        viewIds.put(R.id.bt_change_course, 2);
        viewIds.put(R.id.tv_balance_label, 3);
        viewIds.put(R.id.tv_balance, 4);
        viewIds.put(R.id.tv_progress, 5);
        viewIds.put(R.id.pb_progress, 6);
        viewIds.put(R.id.iv_add_coins, 7);
        viewIds.put(R.id.nestedScrollView, 8);
        viewIds.put(R.id.iv_promo, 9);
        viewIds.put(R.id.rv_lessons, 10);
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

    public LessonsBinding(View view) {
        // 11 is one past slot 10, the highest index in viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 11,
                (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private LessonsBinding(View view, Object[] objects) {
        // pb_progress at slot 6 is cast to CircularProgressIndicator, so the layout must declare
        // that type under that id. balanceText takes slot 4 and balanceLabelText takes slot 3;
        // swapping them would still compile.
        super(null, view, (Button) objects[2],
                (ImageView) objects[7], (ImageView) objects[9],
                (NestedScrollView) objects[8], (CircularProgressIndicator) objects[6],
                (RecyclerView) objects[10], (TextView) objects[4],
                (TextView) objects[3], (TextView) objects[5]);
        // Every bit is set until invalidateAll below narrows it to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
