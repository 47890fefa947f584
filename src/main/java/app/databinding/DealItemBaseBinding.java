/*
 * Declares the five view fields that a closed-bet item binding exposes, and a factory that
 * inflates that item layout through DataBindingUtil.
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

public abstract class DealItemBaseBinding extends NoVariablesBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView directionIcon;

  public final TextView dateText;

  public final TextView profitText;

  public final TextView rateText;

  public final TextView titleText;

  static {
    // Assigned in a static block rather than at the declaration, so DEFAULT_VALUE is not a
    // compile-time constant and other classes read it at run time instead of copying 0 in.
    DEFAULT_VALUE = 0;
  }

  public DealItemBaseBinding(final Object _bindingComponent, final View _root,
      final ImageView directionIcon, final TextView dateText, final TextView profitText,
      final TextView rateText, final TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.directionIcon = directionIcon;
    this.dateText = dateText;
    this.profitText = profitText;
    this.rateText = rateText;
    this.titleText = titleText;
  }

  public static DealItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Generic inference casts the result, so the layout's binding must extend this class.
    return DataBindingUtil.inflate(inflater, R.layout.item_closed_bet, parent, attachToParent);
  }
}
