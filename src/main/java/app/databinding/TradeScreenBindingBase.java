/*
 * Holds final references to the trading screen's views so screen code can reach them by field. The
 * constructor copies each view argument into its field, some under new names, stores the balance
 * text twice, and then looks up four more views by id in the root's tree. Since every field is
 * final and set only here, the references stay fixed for the binding's life. The class is
 * abstract: a subclass supplies the views, and the id lookups need the root's children already
 * inflated.
 */
package app.databinding;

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

public abstract class TradeScreenBindingBase extends NoVariablesBinding {

    /**
     * No field is checked for null here; whatever the caller passes is stored as is.
     */
    public final LottieAnimationView progressAnimation;

    public final Button realBalanceButton;
    public final Button tradeButton;
    public final Button tradeButton2;
    /**
     * chartCandle and chartLine are filled from the candleChart and lineChart parameters, and
     * indicator from indicatorChart.
     */
    public final CombinedChart chartCandle;
    public final CombinedChart chartLine;
    public final ConstraintLayout amountLayout;
    public final ConstraintLayout buyLayout;
    public final ConstraintLayout instrLayout;
    public final ConstraintLayout sellLayout;
    public final ConstraintLayout timeLayout;
    /**
     * The two FrameLayout fields come from consecutive parameters of the same type, so their
     * argument order decides which is which.
     */
    public final FrameLayout chartBreakLayout;
    public final FrameLayout chartBreakWeekendLayout;
    public final LineChart indicator;
    public final ImageView addCoinsImage;
    public final ImageView cancel2Image;
    public final ImageView cancel3Image;
    public final ImageView currency1Image;
    public final ImageView currencyArrowImage;
    public final ImageView historyImage;
    public final TextView timeframeText;
    public final LinearLayout currencyLayout;
    /**
     * secondInstrLayout is set from its parameter, while rewardLayout below is a separate lookup
     * of ll_ins2 in the root.
     */
    public final LinearLayout secondInstrLayout;
    public final RecyclerView instrumentsRecycler;
    public final TextView amountText;
    public final TextView balanceText;
    /** The same view as balanceText, under its id name. */
    public final TextView tvBalance;
    public final TextView balance10Text;
    public final TextView balance11Text;
    public final TextView balance8Text;
    public final TextView balance9Text;
    public final TextView balanceLabelText;
    public final TextView chartLabelText;
    public final TextView currencyText;
    public final TextView goalText;
    public final TextView indicatorCountText;
    public final TextView minus1Text;
    public final TextView minus2Text;

    /**
     * The six separator fields are copied in parameter order: separatorView1 from the first View
     * argument through separatorView6 from the sixth.
     */
    public final View separatorView1;
    public final View separatorView2;
    public final View separatorView3;
    public final View separatorView4;
    public final View separatorView5;
    public final View separatorView6;
    /**
     * Views the trade screen reaches by role: the indicators icon, the stake's minus, the goal row
     * and the weekend break's button.
     */
    public final View actionButton;
    /**
     * menuImage is found by tv_stake_minus and weekendButton by bt_weekend; both are typed View,
     * so using widget methods on them needs a cast.
     */
    public final View menuImage;
    public final View rewardLayout;
    public final View weekendButton;
    /**
     * Many parameters share a type, such as the TextViews and the two CombinedCharts, so swapped
     * arguments compile and silently swap fields; callers must match this exact order.
     */
    public TradeScreenBindingBase(Object component
            , View root
            , LottieAnimationView progressAnimation
            , Button realBalanceButton
            , Button tradeButton
            , Button tradeButton2
            , CombinedChart candleChart
            , CombinedChart lineChart
            , ConstraintLayout amountLayout
            , ConstraintLayout buyLayout
            , ConstraintLayout instrLayout
            , ConstraintLayout sellLayout
            , ConstraintLayout timeLayout
            , FrameLayout chartBreakLayout
            , FrameLayout chartBreakWeekendLayout
            , LineChart indicatorChart
            , ImageView addCoinsImage
            , ImageView cancel2Image
            , ImageView cancel3Image
            , ImageView currency1Image
            , ImageView currencyArrowImage
            , ImageView historyImage
            , TextView timeframeText
            , LinearLayout currencyLayout
            , LinearLayout secondInstrLayout
            , RecyclerView instrumentsRecycler
            , TextView amountText
            , TextView balanceText
            , TextView balance10Text
            , TextView balance11Text
            , TextView balance8Text
            , TextView balance9Text
            , TextView balanceLabelText
            , TextView chartLabelText
            , TextView currencyText
            , TextView goalText
            , TextView indicatorCountText
            , TextView minus1Text
            , TextView minus2Text
            , View separatorView1
            , View separatorView2
            , View separatorView3
            , View separatorView4
            , View separatorView5
            , View separatorView6
    ) {
        super(component, root, 0);
        this.progressAnimation = progressAnimation;
        this.realBalanceButton = realBalanceButton;
        this.tradeButton = tradeButton;
        this.tradeButton2 = tradeButton2;
        this.chartCandle = candleChart;
        this.chartLine = lineChart;
        this.amountLayout = amountLayout;
        this.buyLayout = buyLayout;
        this.instrLayout = instrLayout;
        this.sellLayout = sellLayout;
        this.timeLayout = timeLayout;
        this.chartBreakLayout = chartBreakLayout;
        this.chartBreakWeekendLayout = chartBreakWeekendLayout;
        this.indicator = indicatorChart;
        this.addCoinsImage = addCoinsImage;
        this.cancel2Image = cancel2Image;
        this.cancel3Image = cancel3Image;
        this.currency1Image = currency1Image;
        this.currencyArrowImage = currencyArrowImage;
        this.historyImage = historyImage;
        this.timeframeText = timeframeText;
        this.currencyLayout = currencyLayout;
        this.secondInstrLayout = secondInstrLayout;
        this.instrumentsRecycler = instrumentsRecycler;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.tvBalance = balanceText;
        this.balance10Text = balance10Text;
        this.balance11Text = balance11Text;
        this.balance8Text = balance8Text;
        this.balance9Text = balance9Text;
        this.balanceLabelText = balanceLabelText;
        this.chartLabelText = chartLabelText;
        this.currencyText = currencyText;
        this.goalText = goalText;
        this.indicatorCountText = indicatorCountText;
        this.minus1Text = minus1Text;
        this.minus2Text = minus2Text;
        this.separatorView1 = separatorView1;
        this.separatorView2 = separatorView2;
        this.separatorView3 = separatorView3;
        this.separatorView4 = separatorView4;
        this.separatorView5 = separatorView5;
        this.separatorView6 = separatorView6;
        // findViewById searches the whole subtree under root and returns null when an id is
        // absent, so each of these four fields is null if the layout lacks that id.
        this.actionButton = root.findViewById(R.id.iv_indicators);
        this.menuImage = root.findViewById(R.id.tv_stake_minus);
        this.rewardLayout = root.findViewById(R.id.ll_ins2);
        // findViewById returns the first match found while walking children in order, so if
        // bt_weekend appears more than once, only one of those views is kept.
        this.weekendButton = root.findViewById(R.id.bt_weekend);
    }
}
