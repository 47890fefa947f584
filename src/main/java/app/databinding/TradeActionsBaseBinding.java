package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared fields for a trade controls layout: three buttons, two icons, one layout and four labels.
 * Subclasses must pass their views in this parameter order.
 */
public abstract class TradeActionsBaseBinding extends NoVariablesBinding {

  public final Button primaryButton;

  public final Button secondaryButton;

  public final Button tertiaryButton;

  public final ImageView leftIcon;

  public final ImageView rightIcon;
  /** The same view as rightIcon, under its id name. */
  public final ImageView ivImg;

  public final LinearLayout controlsLayout;

  public final TextView timeLabel;

  public final TextView amountLabel;

  public final TextView balanceLabel;

  public final TextView taskLabel;

  public TradeActionsBaseBinding(final Object _bindingComponent, final View _root,
      final Button primaryButton, final Button secondaryButton, final Button tertiaryButton,
      final ImageView leftIcon, final ImageView rightIcon, final LinearLayout controlsLayout,
      final TextView timeLabel, final TextView amountLabel, final TextView balanceLabel,
      final TextView taskLabel) {
    // The 0 means this binding tracks no observable variables.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.ivImg = rightIcon;
    this.controlsLayout = controlsLayout;
    this.timeLabel = timeLabel;
    this.amountLabel = amountLabel;
    this.balanceLabel = balanceLabel;
    this.taskLabel = taskLabel;
  }
}
