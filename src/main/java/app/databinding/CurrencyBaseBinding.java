/*
 * Holds one image view, two text views and a plain view as final fields, filled by a subclass
 * constructor. It also offers a static inflate for R.layout.item_instr.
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

public abstract class CurrencyBaseBinding extends NoVariablesBinding {
  /**
   * Set in the static block, so it is not a compile-time constant, and any read of it initialises
   * the class.
   */
  public static final int CLASS_INIT_MARKER;

  static {
    CLASS_INIT_MARKER = 0;
  }

  public final ImageView currencyIcon;

  public final TextView activeText;

  public final TextView currencyText;

  public final View separatorView;

  public CurrencyBaseBinding(Object _bindingComponent, View _root,
      ImageView currencyIcon, TextView activeText, TextView currencyText, View separatorView) {
    super(_bindingComponent, _root, 0);
    this.currencyIcon = currencyIcon;
    this.activeText = activeText;
    this.currencyText = currencyText;
    this.separatorView = separatorView;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters for the inflated root;
   * with true, the root is also added to the parent.
   */
  public static CurrencyBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_instr, parent, attachToParent);
  }
}
