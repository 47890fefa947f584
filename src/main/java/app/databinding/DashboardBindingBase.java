/*
 * Holds the dashboard's eighteen views as public final fields: four ConstraintLayout cards, four
 * CircularProgressIndicator gauges, one ProgressBar and nine TextViews. The constructor passes the
 * root up to NoVariablesBinding and then only stores its arguments. The subclass decides which
 * layout view feeds each field, so the field names carry no check that the right view arrived.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public abstract class DashboardBindingBase extends NoVariablesBinding {
    public final ConstraintLayout firstCard;
    public final ConstraintLayout secondCard;
    public final ConstraintLayout thirdCard;
    public final ConstraintLayout fourthCard;
    public final CircularProgressIndicator firstGauge;
    /**
     * loadingBar is the only plain ProgressBar; the four gauges are a different widget type, so
     * the compiler would reject it in a gauge position.
     */
    public final ProgressBar loadingBar;
    public final CircularProgressIndicator secondGauge;
    public final CircularProgressIndicator thirdGauge;
    public final CircularProgressIndicator fourthGauge;
    public final TextView backText;
    public final TextView firstTitleText;
    public final TextView secondTitleText;
    public final TextView thirdTitleText;
    public final TextView fourthTitleText;
    public final TextView firstProgressText;
    public final TextView secondProgressText;
    public final TextView thirdProgressText;
    public final TextView fourthProgressText;

    /**
     * Eighteen views are passed by position: four cards, then four gauges with loadingBar between
     * the first two, then the back text, four course titles and four progress texts. Runs of the
     * same type compile with swapped arguments, so callers must keep this order exactly.
     */
    public DashboardBindingBase(Object _this, View root, ConstraintLayout firstCard,
            ConstraintLayout secondCard, ConstraintLayout thirdCard, ConstraintLayout fourthCard,
            CircularProgressIndicator firstGauge, ProgressBar loadingBar,
            CircularProgressIndicator secondGauge, CircularProgressIndicator thirdGauge,
            CircularProgressIndicator fourthGauge, TextView backText,
            TextView firstTitleText, TextView secondTitleText, TextView thirdTitleText,
            TextView fourthTitleText, TextView firstProgressText, TextView secondProgressText,
            TextView thirdProgressText, TextView fourthProgressText) {
        // Every field is final, so each must be assigned exactly once in this constructor, or the
        // class will not compile.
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
        this.backText = backText;
        this.firstTitleText = firstTitleText;
        this.secondTitleText = secondTitleText;
        this.thirdTitleText = thirdTitleText;
        this.fourthTitleText = fourthTitleText;
        this.firstProgressText = firstProgressText;
        this.secondProgressText = secondProgressText;
        this.thirdProgressText = thirdProgressText;
        this.fourthProgressText = fourthProgressText;
    }
}
