/*
 * Stores views that a subclass resolves from its layout as public final fields, so screen code
 * reaches them without id lookups. The class adds no binding logic beyond assigning them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared fields for the forecasting task layout: three buttons, two image views, one layout and
 * four texts.
 * Subclasses must pass their views in this parameter order.
 */
public abstract class TradeActionsBaseBinding extends NoVariablesBinding {

  public final Button callButton;

  public final Button okButton;

  public final Button putButton;

  public final ImageView cancelIcon;

  public final ImageView image;

  public final LinearLayout toolsLayout;

  public final TextView conditionsText;

  public final TextView questionText;

  public final TextView resultText;

  public final TextView rewardText;

  /**
   * Same-type parameters, such as the three Buttons or the four TextViews, are told apart only by
   * position, so a swapped pair still compiles and wires the wrong view.
   */
  public TradeActionsBaseBinding(final Object _bindingComponent, final View _root,
      final Button callButton, final Button okButton, final Button putButton,
      final ImageView cancelIcon, final ImageView image, final LinearLayout toolsLayout,
      final TextView conditionsText, final TextView questionText, final TextView resultText,
      final TextView rewardText) {
    // Java requires this call first, so no field is assigned while the superclass constructor
    // runs.
    super(_bindingComponent, _root, 0);
    this.callButton = callButton;
    this.okButton = okButton;
    this.putButton = putButton;
    this.cancelIcon = cancelIcon;
    this.image = image;
    this.toolsLayout = toolsLayout;
    this.conditionsText = conditionsText;
    this.questionText = questionText;
    this.resultText = resultText;
    this.rewardText = rewardText;
  }
}
