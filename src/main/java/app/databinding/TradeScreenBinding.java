/*
 * Binds the trading screen layout, which has no data variables. The constructor asks mapBindings
 * for 60 slots: slot 0 is the root ConstraintLayout and the 59 ids in viewIndexes take slots 1 to
 * 59. The two chart break frames and six plain views go to the base constructor; every other slot
 * is only cast, so a view of the wrong type fails at construction. The root is then tagged with
 * this binding and marked dirty, and executeBindings merely clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.tradingcourses.learnhowtoinvest.R;

public final class TradeScreenBinding extends TradeScreenBaseBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * A long of flags; -1 sets every bit, so hasPendingBindings is true from creation until
     * executeBindings first runs, and invalidateAll narrows it to the single bit 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        // Each slot number must be unique and below the 60 passed to mapBindings, or the mapped
        // view would not fit the array it fills.
        viewIndexes.put(R.id.ll_goal, 1);
        viewIndexes.put(R.id.tv_goal, 2);
        viewIndexes.put(R.id.iv_add_coins, 3);
        viewIndexes.put(R.id.av_progress, 4);
        viewIndexes.put(R.id.pb_chart, 5);
        viewIndexes.put(R.id.chart_line, 6);
        viewIndexes.put(R.id.chart_candle, 7);
        viewIndexes.put(R.id.indicator, 8);
        viewIndexes.put(R.id.tv_balance, 9);
        viewIndexes.put(R.id.tv_balance_label, 10);
        viewIndexes.put(R.id.tv_chart_label, 11);
        viewIndexes.put(R.id.iv_history, 12);
        viewIndexes.put(R.id.iv_switch, 13);
        viewIndexes.put(R.id.iv_indicators, 14);
        viewIndexes.put(R.id.tv_ind_count, 15);
        viewIndexes.put(R.id.iv_timeframe, 16);
        viewIndexes.put(R.id.ll_ins1, 17);
        viewIndexes.put(R.id.cl_time, 18);
        viewIndexes.put(R.id.tv_minus1, 19);
        viewIndexes.put(R.id.tv_plus1, 20);
        viewIndexes.put(R.id.view, 21);
        viewIndexes.put(R.id.view2, 22);
        viewIndexes.put(R.id.tv_time, 23);
        viewIndexes.put(R.id.cl_amount, 24);
        viewIndexes.put(R.id.tv_minus2, 25);
        viewIndexes.put(R.id.tv_plus2, 26);
        viewIndexes.put(R.id.view3, 27);
        viewIndexes.put(R.id.view4, 28);
        viewIndexes.put(R.id.tv_amount, 29);
        viewIndexes.put(R.id.ll_ins2, 30);
        viewIndexes.put(R.id.cl_sell, 31);
        viewIndexes.put(R.id.tv_balance11, 32);
        viewIndexes.put(R.id.tv_balance10, 33);
        viewIndexes.put(R.id.iv_time5, 34);
        viewIndexes.put(R.id.view6, 35);
        viewIndexes.put(R.id.cl_buy, 36);
        viewIndexes.put(R.id.tv_balance8, 37);
        viewIndexes.put(R.id.tv_balance9, 38);
        viewIndexes.put(R.id.iv_time4, 39);
        viewIndexes.put(R.id.view5, 40);
        viewIndexes.put(R.id.bt_real_balance, 41);
        viewIndexes.put(R.id.cl_instr, 42);
        viewIndexes.put(R.id.ll_currency, 43);
        viewIndexes.put(R.id.iv_cur1, 44);
        viewIndexes.put(R.id.tv_currency, 45);
        viewIndexes.put(R.id.iv_cur_arrow, 46);
        viewIndexes.put(R.id.tv_task, 47);
        viewIndexes.put(R.id.fl_chart_break, 48);
        viewIndexes.put(R.id.iv_cancel2, 49);
        viewIndexes.put(R.id.tv_title4, 50);
        viewIndexes.put(R.id.bt_trade, 51);
        viewIndexes.put(R.id.tv_title, 52);
        viewIndexes.put(R.id.tv_title3, 53);
        viewIndexes.put(R.id.fl_chart_break_wknd, 54);
        viewIndexes.put(R.id.iv_cancel3, 55);
        viewIndexes.put(R.id.tv_title5, 56);
        viewIndexes.put(R.id.bt_trade2, 57);
        viewIndexes.put(R.id.tv_title7, 58);
        viewIndexes.put(R.id.rv_instrs, 59);

    }

    public TradeScreenBinding(View root) {
        // mapBindings walks the tree under root once and returns an array of 60 entries; an id
        // that is not found leaves its slot null.
        this(root, ViewDataBinding.mapBindings(null, root, 60, null, viewIndexes));
    }

    private TradeScreenBinding(View root, Object[] bindings) {
        // Argument order is slot 48 (fl_chart_break), slot 54 (fl_chart_break_wknd), then view,
        // view2, view3, view4, view5 and view6 from slots 21, 22, 27, 28, 40 and 35; view6 sits in
        // slot 35, before view5 in slot 40, so slot order and argument order differ at the end.
        super(null, root, (FrameLayout) bindings[48], (FrameLayout) bindings[54], (View) bindings[21],
                (View) bindings[22], (View) bindings[27], (View) bindings[28], (View) bindings[40],
                (View) bindings[35]);
        // Checks that the inflated layout holds the expected view types.
        LottieAnimationView progressView = (LottieAnimationView) bindings[4];
        // A cast of a null slot succeeds, so a missing view is not caught here; only a view of the
        // wrong class throws ClassCastException.
        Button realBalanceButton = (Button) bindings[41];
        Button tradeButton = (Button) bindings[51];
        Button tradeButton2 = (Button) bindings[57];
        CombinedChart candleChart = (CombinedChart) bindings[7];
        CombinedChart lineChart = (CombinedChart) bindings[6];
        ConstraintLayout amountLayout = (ConstraintLayout) bindings[24];
        ConstraintLayout buyLayout = (ConstraintLayout) bindings[36];
        ConstraintLayout instrLayout = (ConstraintLayout) bindings[42];
        ConstraintLayout sellLayout = (ConstraintLayout) bindings[31];
        ConstraintLayout timeLayout = (ConstraintLayout) bindings[18];
        LineChart indicatorChart = (LineChart) bindings[8];
        ImageView addCoinsImage = (ImageView) bindings[3];
        ImageView cancel2Image = (ImageView) bindings[49];
        ImageView cancel3Image = (ImageView) bindings[55];
        ImageView currency1Image = (ImageView) bindings[44];
        ImageView currencyArrowImage = (ImageView) bindings[46];
        ImageView historyImage = (ImageView) bindings[12];
        ImageView indicatorsImage = (ImageView) bindings[14];
        ImageView switchImage = (ImageView) bindings[13];
        ImageView time4Image = (ImageView) bindings[39];
        ImageView time5Image = (ImageView) bindings[34];
        // Slot 16 holds iv_timeframe, yet it is cast to TextView, so that id must name a TextView
        // or one of its subclasses in the layout.
        TextView timeframeText = (TextView) bindings[16];
        LinearLayout currencyLayout = (LinearLayout) bindings[43];
        LinearLayout goalLayout = (LinearLayout) bindings[1];
        LinearLayout ins1Layout = (LinearLayout) bindings[17];
        LinearLayout ins2Layout = (LinearLayout) bindings[30];
        ProgressBar chartProgress = (ProgressBar) bindings[5];
        RecyclerView instrumentsRecycler = (RecyclerView) bindings[59];
        TextView amountText = (TextView) bindings[29];
        TextView balanceText = (TextView) bindings[9];
        TextView balance10Text = (TextView) bindings[33];
        TextView balance11Text = (TextView) bindings[32];
        TextView balance8Text = (TextView) bindings[37];
        TextView balance9Text = (TextView) bindings[38];
        TextView balanceLabelText = (TextView) bindings[10];
        TextView chartLabelText = (TextView) bindings[11];
        TextView currencyText = (TextView) bindings[45];
        TextView goalText = (TextView) bindings[2];
        TextView indicatorCountText = (TextView) bindings[15];
        TextView minus1Text = (TextView) bindings[19];
        TextView minus2Text = (TextView) bindings[25];
        TextView plus1Text = (TextView) bindings[20];
        TextView plus2Text = (TextView) bindings[26];
        TextView taskText = (TextView) bindings[47];
        TextView timeText = (TextView) bindings[23];
        TextView titleText = (TextView) bindings[52];
        TextView title3Text = (TextView) bindings[53];
        TextView title4Text = (TextView) bindings[50];
        TextView title5Text = (TextView) bindings[56];
        TextView title7Text = (TextView) bindings[58];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root is what
        // DataBindingUtil.getBinding reads to find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the flag is set and a rebind is requested only after every view has been
        // mapped and checked.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so running bindings only marks the binding clean; the lock is
        // the same one the other flag accessors take.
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
        // Sets exactly one bit, then requestRebind schedules executeBindings; the lock is released
        // before that call, so the rebind request runs outside it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
