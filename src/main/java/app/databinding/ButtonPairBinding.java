/*
 * Holds two buttons as final fields and offers a static method that inflates
 * R.layout.dialog_remove_acc as a binding with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends NoVariablesBinding {
  /**
   * Assigned in the static block rather than at declaration, so it is not a compile-time constant
   * and reading it forces the class to initialise.
   */
  public static final int CLASS_INIT_MARKER;

  static {
    CLASS_INIT_MARKER = 0;
  }

  public final Button firstButton;

  public final Button secondButton;

  public ButtonPairBinding(Object _bindingComponent, View _root,
      Button firstButton, Button secondButton) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public static ButtonPairBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_remove_acc, null, false);
  }
}
