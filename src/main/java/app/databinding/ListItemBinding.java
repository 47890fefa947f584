/*
 * Holds four image views, two text views and a plain view as final fields, set once by a subclass
 * constructor. It also offers a static inflate of R.layout.item_indicator into this binding type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends NoVariablesBinding {
  /**
   * Set in the static block rather than at declaration, so it is not a compile-time constant and
   * any read of it initialises the class.
   */
  public static final int CLASS_INIT_MARKER;

  static {
    CLASS_INIT_MARKER = 0;
  }

  public final ImageView directionIcon;

  public final ImageView infoIcon;

  public final ImageView removeIcon;

  public final ImageView settingIcon;

  public final TextView descText;

  public final TextView titleText;

  public final View separatorView;

  public ListItemBinding(Object _bindingComponent, View _root,
      ImageView directionIcon, ImageView infoIcon, ImageView removeIcon, ImageView settingIcon,
      TextView descText, TextView titleText, View separatorView) {
    super(_bindingComponent, _root, 0);
    this.directionIcon = directionIcon;
    this.infoIcon = infoIcon;
    this.removeIcon = removeIcon;
    this.settingIcon = settingIcon;
    this.descText = descText;
    this.titleText = titleText;
    this.separatorView = separatorView;
  }

  /**
   * With a parent and attachToParent false, the root gets layout parameters suited to that parent
   * but is not added to it.
   */
  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_indicator, parent, attachToParent);
  }
}
