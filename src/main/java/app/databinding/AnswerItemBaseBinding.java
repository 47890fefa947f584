package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Shared fields for one answer row (item_answer), included by the simple question and the quiz.
 */
public abstract class AnswerItemBaseBinding extends NoVariablesBinding {

  public final LinearLayout rootLayout;

  public AnswerItemBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
