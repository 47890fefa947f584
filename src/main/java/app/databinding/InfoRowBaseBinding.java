/*
 * Holds an image view and two text views as final fields, filled once by a subclass constructor;
 * the base class gets 0 as its third argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBaseBinding extends NoVariablesBinding {
  /**
   * Assigned in the static block, so reading it initialises the class.
   */
  public static final int CLASS_INIT_MARKER;

  static {
    CLASS_INIT_MARKER = 0;
  }

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView descText;

  public InfoRowBaseBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleText = titleText;
    this.descText = descText;
  }
}
