package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps twelve views of the layout ResultScreenBinding maps as public final fields, assigned once
 * in the constructor in parameter order. Views the subclass could not map arrive, and stay, null.
 */
public abstract class ResultScreenBindingBase extends NoVariablesBinding {

  public final Button continueButton;

  public final Button startButton;

  public final ImageView resultImage;

  public final ImageView cancelImage;

  public final LinearLayout nextLayout;

  public final TextView nextText;

  public final TextView nextDesc;

  public final TextView nextTitle;

  public final TextView numText;

  public final TextView resultText;

  public final TextView rewardText;

  public final TextView rightText;

  public ResultScreenBindingBase(Object _bindingComponent, View _root,
      Button continueButton, Button startButton, ImageView resultImage, ImageView cancelImage,
      LinearLayout nextLayout, TextView nextText, TextView nextDesc, TextView nextTitle,
      TextView numText, TextView resultText, TextView rewardText, TextView rightText) {
    // As ResultScreenBinding passes them, resultImage holds the iv_c view, nextText holds tv_next,
    // and nextTitle holds tv_next_title.
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.startButton = startButton;
    this.resultImage = resultImage;
    this.cancelImage = cancelImage;
    this.nextLayout = nextLayout;
    this.nextText = nextText;
    this.nextDesc = nextDesc;
    this.nextTitle = nextTitle;
    this.numText = numText;
    this.resultText = resultText;
    this.rewardText = rewardText;
    this.rightText = rightText;
  }
}
