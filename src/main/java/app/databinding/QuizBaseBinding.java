/*
 * Exposes six quiz screen views as final fields: the cancel icon, the layout holding the answers,
 * and the number, question, result and reward texts. Subclasses locate the views and pass them in
 * that order. This base declares no LOCAL_FIELD_COUNT but still passes 0 up.
 */
package app.databinding;

import android.view.View;

public abstract class QuizBaseBinding extends NoVariablesBinding {


    public final android.widget.ImageView cancelIcon;


    public final android.widget.LinearLayout answersLayout;


    public final android.widget.TextView numberText;


    public final android.widget.TextView questionText;


    public final android.widget.TextView resultText;


    public final android.widget.TextView rewardText;


    public QuizBaseBinding(Object _bindingComponent, View _root
        , android.widget.ImageView cancelIcon
        , android.widget.LinearLayout answersLayout
        , android.widget.TextView numberText
        , android.widget.TextView questionText
        , android.widget.TextView resultText
        , android.widget.TextView rewardText
    ) {
        super(_bindingComponent, _root, 0);
        this.cancelIcon = cancelIcon;
        this.answersLayout = answersLayout;
        this.numberText = numberText;
        this.questionText = questionText;
        this.resultText = resultText;
        this.rewardText = rewardText;
    }

    
}
