package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps thirteen views of the layout ProfileBinding maps as public final fields, each assigned
 * once in the constructor. The fields cover a button, an image, seven LinearLayout rows and four
 * TextViews; a view that was not mapped arrives, and stays, null.
 */
public abstract class ProfileBindingBase extends NoVariablesBinding {

  public final Button createAccButton;

  public final ImageView langImage;

  public final LinearLayout courseLayout;

  public final LinearLayout emailLayout;

  public final LinearLayout feedbackLayout;

  public final LinearLayout langLayout;

  public final LinearLayout quitLayout;

  public final LinearLayout rateLayout;

  public final LinearLayout removeAccLayout;

  public final TextView courseText;

  public final TextView emailText;

  public final TextView progressText;

  public final TextView signInText;

  public ProfileBindingBase(Object _bindingComponent, View _root,
      Button createAccButton, ImageView langImage, LinearLayout courseLayout,
      LinearLayout emailLayout, LinearLayout feedbackLayout, LinearLayout langLayout,
      LinearLayout quitLayout, LinearLayout rateLayout, LinearLayout removeAccLayout,
      TextView courseText, TextView emailText, TextView progressText, TextView signInText) {
    // Assignments follow parameter order. ProfileBinding passes bt_create_acc as createAccButton,
    // iv_lang as langImage and tv_progress as progressText.
    super(_bindingComponent, _root, 0);
    this.createAccButton = createAccButton;
    this.langImage = langImage;
    this.courseLayout = courseLayout;
    this.emailLayout = emailLayout;
    this.feedbackLayout = feedbackLayout;
    this.langLayout = langLayout;
    this.quitLayout = quitLayout;
    this.rateLayout = rateLayout;
    this.removeAccLayout = removeAccLayout;
    this.courseText = courseText;
    this.emailText = emailText;
    this.progressText = progressText;
    this.signInText = signInText;
  }
}
