package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds eight of the form's views as public final fields, each assigned once by the constructor
 * from views a subclass mapped; nothing here looks views up itself.
 */
public abstract class AuthFormBindingBase extends NoVariablesBinding {

  public final Button signInButton;

  public final ImageView googleImage;

  public final LinearLayout resetLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout nameLayout;

  public final TextInputLayout passwordLayout;

  public final TextView authTabText;

  public final TextView regTabText;

  public AuthFormBindingBase(Object _bindingComponent, View _root,
      Button signInButton, ImageView googleImage, LinearLayout resetLayout,
      TextInputLayout emailLayout, TextInputLayout nameLayout, TextInputLayout passwordLayout,
      TextView authTabText, TextView regTabText) {
    // Fields are set after super returns, in parameter order; a slot that mapBindings left null
    // stays null here.
    super(_bindingComponent, _root, 0);
    this.signInButton = signInButton;
    this.googleImage = googleImage;
    this.resetLayout = resetLayout;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.passwordLayout = passwordLayout;
    this.authTabText = authTabText;
    this.regTabText = regTabText;
  }
}
