/*
 * Binds the trade timer layout, which has a close icon, a timer, a card, a banner, a trade button
 * and a progress bar, without exposing any view; the base class gets only the root. Construction
 * maps eight slots and casts each mapped view, so a type change in the layout fails here. It then
 * clears the root's tag, registers the binding and requests a rebind. The dirty flag is the only
 * state: executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tradingcourses.learnhowtoinvest.R;

public final class TradeTimerBinding extends SimpleDialogBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.iv_close, 1);
                    sViewsWithIds.put(R.id.ll_timer, 2);
                    sViewsWithIds.put(R.id.tv_timer, 3);
                sViewsWithIds.put(R.id.cardView, 4);
                        sViewsWithIds.put(R.id.iv_banner, 5);
                        sViewsWithIds.put(R.id.bt_trade, 6);
                        sViewsWithIds.put(R.id.progress, 7);
    }
    
    public long mDirtyFlags = -1L;
    public TradeTimerBinding(View rootView) {
        // Eight slots: 0 for the root and 1–7 for iv_close through progress, in the order put
        // above.
        this(rootView, mapBindings(null, rootView, 8, null, sViewsWithIds));
    }

    private TradeTimerBinding(View rootView, Object[] bindings) {
        super(null, rootView);
        // mapped views without a field are only type-checked
        Button btTrade = (android.widget.Button) bindings[6];
        CardView cardView = (androidx.cardview.widget.CardView) bindings[4];
        ImageView ivBanner = (android.widget.ImageView) bindings[5];
        ImageView ivClose = (android.widget.ImageView) bindings[1];
        LinearLayout llTimer = (android.widget.LinearLayout) bindings[2];
        ProgressBar progress = (android.widget.ProgressBar) bindings[7];
        ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        root.setTag(null);
        TextView tvTimer = (android.widget.TextView) bindings[3];
        rootView.setTag(R.id.dataBinding, this);
        // invalidateAll sets the flag to 1 and calls requestRebind, so executeBindings runs later
        // and resets it to 0.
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
