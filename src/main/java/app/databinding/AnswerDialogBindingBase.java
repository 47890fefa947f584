/*
 * Holds the twelve named views of the answer dialog as public final fields, set once by the
 * constructor from what AnswerDialogBinding extracts. The included answer items are not held here;
 * the subclass keeps those itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AnswerDialogBindingBase extends NoVariablesBinding {
    public final Button greenButton;
    public final Button okButton;
    public final Button redButton;
    public final ImageView cancelImage;
    public final ImageView image1;
    public final ImageView image2;
    public final LinearLayout contentLayout;
    public final LinearLayout toolsLayout;
    public final TextView conditionsText;
    public final TextView questionText;
    public final TextView resultText;
    public final TextView rewardText;

    /**
     * Arguments are positional: three Buttons, three ImageViews, two LinearLayouts and four
     * TextViews. Each run shares a type, so a swap inside a run compiles silently.
     * AnswerDialogBinding passes slots 15, 4, 14; 9, 11, 12; 1, 13; and 5, 8, 6, 7.
     */
    public AnswerDialogBindingBase(Object _this, View root, Button greenButton,
            Button okButton, Button redButton, ImageView cancelImage, ImageView image1,
            ImageView image2, LinearLayout contentLayout, LinearLayout toolsLayout,
            TextView conditionsText, TextView questionText, TextView resultText,
            TextView rewardText) {
        super(_this, root, 0);
        this.greenButton = greenButton;
        this.okButton = okButton;
        this.redButton = redButton;
        this.cancelImage = cancelImage;
        this.image1 = image1;
        this.image2 = image2;
        this.contentLayout = contentLayout;
        this.toolsLayout = toolsLayout;
        this.conditionsText = conditionsText;
        this.questionText = questionText;
        this.resultText = resultText;
        this.rewardText = rewardText;
    }
}
