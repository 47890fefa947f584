package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Stores the dashboard views as final fields set once; nothing is observed, since the local field
 * count passed to super is 0.
 */
public abstract class DashboardBindingBase extends NoVariablesBinding {
    public final ConstraintLayout firstCard;
    public final ConstraintLayout secondCard;
    public final ConstraintLayout thirdCard;
    public final ConstraintLayout fourthCard;
    public final CircularProgressIndicator firstGauge;
    public final ProgressBar loadingBar;
    public final CircularProgressIndicator secondGauge;
    public final CircularProgressIndicator thirdGauge;
    public final CircularProgressIndicator fourthGauge;
    public final TextView firstValueText;
    public final TextView secondValueText;
    public final TextView thirdValueText;
    public final TextView fourthValueText;
    public final TextView fifthValueText;
    public final TextView sixthValueText;
    public final TextView seventhValueText;
    public final TextView eighthValueText;
    public final TextView ninthValueText;

    /**
     * Eighteen views are passed by position: four cards, then four gauges with loadingBar between
     * the first two, then nine value texts. Runs of the same type compile with swapped arguments,
     * so callers must keep this order exactly.
     */
    public DashboardBindingBase(Object _this, View root, ConstraintLayout firstCard,
            ConstraintLayout secondCard, ConstraintLayout thirdCard, ConstraintLayout fourthCard,
            CircularProgressIndicator firstGauge, ProgressBar loadingBar,
            CircularProgressIndicator secondGauge, CircularProgressIndicator thirdGauge,
            CircularProgressIndicator fourthGauge, TextView firstValueText,
            TextView secondValueText, TextView thirdValueText, TextView fourthValueText,
            TextView fifthValueText, TextView sixthValueText, TextView seventhValueText,
            TextView eighthValueText, TextView ninthValueText) {
        super(_this, root, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.firstGauge = firstGauge;
        this.loadingBar = loadingBar;
        this.secondGauge = secondGauge;
        this.thirdGauge = thirdGauge;
        this.fourthGauge = fourthGauge;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.fourthValueText = fourthValueText;
        this.fifthValueText = fifthValueText;
        this.sixthValueText = sixthValueText;
        this.seventhValueText = seventhValueText;
        this.eighthValueText = eighthValueText;
        this.ninthValueText = ninthValueText;
    }
}
