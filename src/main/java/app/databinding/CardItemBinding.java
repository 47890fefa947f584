/*
 * Connects the card item layout's views to CardBindingBase fields. The public constructor has
 * ViewDataBinding.mapBindings fill a nine-slot array using the static id-to-slot table, and the
 * private constructor casts chosen slots into the base constructor. With no variables, a rebind
 * only clears dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

public final class CardItemBinding extends CardBindingBase {

    // View id -> slot in the mapped bindings array
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    /**
     * Starts at -1, all bits set. invalidateAll in the constructor replaces it with 1, and any
     * nonzero value counts as a pending rebind.
     */
    public long dirtyFlags = -1L;

    static {
        indexByViewId.put(R.id.tv_title, 1);
        indexByViewId.put(R.id.iv_logo, 2);
        indexByViewId.put(R.id.divider, 3);
        indexByViewId.put(R.id.tv_next_title, 4);
        indexByViewId.put(R.id.tv_min_deposit, 5);
        indexByViewId.put(R.id.tv_title12, 6);
        indexByViewId.put(R.id.tv_rating, 7);
        indexByViewId.put(R.id.bt_go_over, 8);
    }


    public CardItemBinding(View root) {
        // The size 9 must exceed the highest slot, 8.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, indexByViewId));
    }

    private CardItemBinding(View root, Object[] bindings) {
        // Slots 4 and 6 are mapped but not passed on. Slot 0 holds the CardView whose tag is
        // cleared next.
        super(null, root, (Button) bindings[8], (View) bindings[3], (ImageView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);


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
        requestRebind();
    }

}
