/*
 * Holds the nine views of the lessons screen as public final fields, each assigned once in the
 * constructor. LessonsBinding supplies them from its mapped slots, and code using the binding
 * reads them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public abstract class LessonsBindingBase extends NoVariablesBinding {
    public final Button changeCourseButton;
    public final ImageView addCoinsImage;
    public final ImageView promoImage;
    public final NestedScrollView nestedScroll;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView lessonsList;
    public final TextView balanceText;
    public final TextView balanceLabelText;
    public final TextView progressText;

    /**
     * Parameters are positional, and the last three are TextViews in a row, so a caller that swaps
     * balanceText, balanceLabelText and progressText still compiles. LessonsBinding passes slots
     * 4, 3 and 5 in that order.
     */
    public LessonsBindingBase(Object _this, View root, Button changeCourseButton,
            ImageView addCoinsImage, ImageView promoImage, NestedScrollView nestedScroll,
            CircularProgressIndicator progressIndicator, RecyclerView lessonsList,
            TextView balanceText, TextView balanceLabelText, TextView progressText) {
        super(_this, root, 0);
        this.changeCourseButton = changeCourseButton;
        this.addCoinsImage = addCoinsImage;
        this.promoImage = promoImage;
        this.nestedScroll = nestedScroll;
        this.progressIndicator = progressIndicator;
        this.lessonsList = lessonsList;
        this.balanceText = balanceText;
        this.balanceLabelText = balanceLabelText;
        this.progressText = progressText;
    }
}
