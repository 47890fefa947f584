/*
 * Connects the trading screen layout to TradeScreenBindingBase. A static table maps 59 view ids to
 * slots 1 through 59. The public constructor has ViewDataBinding.mapBindings fill a 60-slot array
 * from the view tree, and the private constructor casts 43 of those slots into the base
 * constructor and registers the binding on its root. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only move dirtyFlags between nonzero and
 * zero under the instance lock. The first rebind is scheduled from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.tradingcourses.learnhowtoinvest.R;

public final class TradeScreenBinding2 extends TradeScreenBindingBase {

    // View id -> slot in the mapped bindings array
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    /**
     * Initialised to -1, all bits set, then overwritten with 1 by invalidateAll at the end of the
     * constructor. hasPendingBindings treats any nonzero value as pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id appears once. Putting an id twice into the SparseIntArray would overwrite its
        // earlier slot and leave that slot empty in the mapped array. Slot 0 is absent because the
        // constructor reads a ConstraintLayout from it.
        indexByViewId.put(R.id.ll_goal, 1);
        indexByViewId.put(R.id.tv_goal, 2);
        indexByViewId.put(R.id.av_progress, 3);
        indexByViewId.put(R.id.pb_chart, 4);
        indexByViewId.put(R.id.chart_line, 5);
        indexByViewId.put(R.id.chart_candle, 6);
        indexByViewId.put(R.id.indicator, 7);
        indexByViewId.put(R.id.tv_balance, 8);
        indexByViewId.put(R.id.tv_balance_label, 9);
        indexByViewId.put(R.id.iv_add_coins, 10);
        indexByViewId.put(R.id.tv_chart_label, 11);
        indexByViewId.put(R.id.iv_history, 12);
        indexByViewId.put(R.id.iv_switch, 13);
        indexByViewId.put(R.id.iv_indicators, 14);
        indexByViewId.put(R.id.tv_ind_count, 15);
        indexByViewId.put(R.id.iv_timeframe, 16);
        indexByViewId.put(R.id.ll_ins1, 17);
        indexByViewId.put(R.id.cl_time, 18);
        indexByViewId.put(R.id.tv_minus1, 19);
        indexByViewId.put(R.id.tv_plus1, 20);
        indexByViewId.put(R.id.view, 21);
        indexByViewId.put(R.id.view2, 22);
        indexByViewId.put(R.id.tv_time, 23);
        indexByViewId.put(R.id.cl_amount, 24);
        indexByViewId.put(R.id.tv_minus2, 25);
        indexByViewId.put(R.id.tv_plus2, 26);
        indexByViewId.put(R.id.view3, 27);
        indexByViewId.put(R.id.view4, 28);
        indexByViewId.put(R.id.tv_amount, 29);
        indexByViewId.put(R.id.ll_ins2, 30);
        indexByViewId.put(R.id.cl_sell, 31);
        indexByViewId.put(R.id.tv_balance11, 32);
        indexByViewId.put(R.id.tv_balance10, 33);
        indexByViewId.put(R.id.iv_time5, 34);
        indexByViewId.put(R.id.view6, 35);
        indexByViewId.put(R.id.cl_buy, 36);
        indexByViewId.put(R.id.tv_balance8, 37);
        indexByViewId.put(R.id.tv_balance9, 38);
        indexByViewId.put(R.id.iv_time4, 39);
        indexByViewId.put(R.id.view5, 40);
        indexByViewId.put(R.id.bt_real_balance, 41);
        indexByViewId.put(R.id.cl_instr, 42);
        indexByViewId.put(R.id.ll_currency, 43);
        indexByViewId.put(R.id.iv_cur1, 44);
        indexByViewId.put(R.id.tv_currency, 45);
        indexByViewId.put(R.id.iv_cur_arrow, 46);
        indexByViewId.put(R.id.tv_task, 47);
        indexByViewId.put(R.id.fl_chart_break, 48);
        indexByViewId.put(R.id.iv_cancel2, 49);
        indexByViewId.put(R.id.tv_title4, 50);
        indexByViewId.put(R.id.bt_trade, 51);
        indexByViewId.put(R.id.tv_title, 52);
        indexByViewId.put(R.id.tv_title3, 53);
        indexByViewId.put(R.id.fl_chart_break_wknd, 54);
        indexByViewId.put(R.id.iv_cancel3, 55);
        indexByViewId.put(R.id.tv_title5, 56);
        indexByViewId.put(R.id.bt_trade2, 57);
        indexByViewId.put(R.id.tv_title7, 58);
        indexByViewId.put(R.id.rv_instrs, 59);
    }


    public TradeScreenBinding2(View root) {
        // 60 covers slot 0 and slots 1 through 59 from the table.
        this(root, ViewDataBinding.mapBindings(null, root, 60, null, indexByViewId));
    }

    /**
     * Each cast fixes what class a view must have in the layout. Slot 16 (iv_timeframe) is passed
     * as a TextView, slots 21, 22, 27, 28, 35 and 40 as plain Views, and slot 0 as a
     * ConstraintLayout, so changing a view's class in the layout means changing its cast here too.
     */
    private TradeScreenBinding2(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 6
        // (chart_candle) comes before slot 5 (chart_line). A wrong slot here fails with
        // ClassCastException when the layout is inflated. Slots 1, 4, 13, 14, 17, 20, 23, 26, 34,
        // 39, 47, 50, 52, 53, 56 and 58 are mapped but not passed on.
        super(null, root, (LottieAnimationView) bindings[3], (Button) bindings[41], (Button) bindings[51],
                (Button) bindings[57], (CombinedChart) bindings[6], (CombinedChart) bindings[5],
                (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[42],
                (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[18], (FrameLayout) bindings[48],
                (FrameLayout) bindings[54], (LineChart) bindings[7], (ImageView) bindings[10],
                (ImageView) bindings[49], (ImageView) bindings[55], (ImageView) bindings[44],
                (ImageView) bindings[46], (ImageView) bindings[12], (TextView) bindings[16],
                (LinearLayout) bindings[43], (LinearLayout) bindings[30], (RecyclerView) bindings[59],
                (TextView) bindings[29], (TextView) bindings[8], (TextView) bindings[33], (TextView) bindings[32],
                (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[9], (TextView) bindings[11],
                (TextView) bindings[45], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[19],
                (TextView) bindings[25], (View) bindings[21], (View) bindings[22], (View) bindings[27],
                (View) bindings[28], (View) bindings[40], (View) bindings[35]);
        ((ConstraintLayout) bindings[0]).setTag(null);


        // Registers this binding under R.id.dataBinding after the base fields are set, so
        // DataBindingUtil.getBinding on the root returns a fully built instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, and schedules the first executeBindings
        // through requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables or expressions to evaluate, clearing dirtyFlags is the whole rebind.
        // The lock pairs with the read in hasPendingBindings and the write in invalidateAll.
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
        // Called outside the synchronized block, so the monitor is released before the rebind is
        // scheduled.
        requestRebind();
    }

}
