/*
 * Declares the cancel icon and rating bar fields of the rate-app dialog layout, and inflates that
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogBaseBinding extends NoVariablesBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView cancelIcon;

  public final RatingBar ratingBar;

  static {
    // A static-block assignment keeps DEFAULT_VALUE out of compile-time constant inlining.
    DEFAULT_VALUE = 0;
  }

  public RatingDialogBaseBinding(final Object _bindingComponent, final View _root,
      final ImageView cancelIcon, final RatingBar ratingBar) {
    super(_bindingComponent, _root, 0);
    this.cancelIcon = cancelIcon;
    this.ratingBar = ratingBar;
  }

  public static RatingDialogBaseBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach false, the root's layout_ attributes are ignored, and the
    // caller must place the returned root itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_rate_app, null, false);
  }
}
