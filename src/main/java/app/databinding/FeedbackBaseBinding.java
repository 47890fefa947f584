/*
 * Holds a button, an edit text, an image and a text view as final fields, set from a subclass
 * constructor. It also inflates R.layout.dialog_send_feedback as a binding with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBaseBinding extends NoVariablesBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant, and reading it initialises
   * the class.
   */
  public static final int CLASS_INIT_MARKER;

  static {
    CLASS_INIT_MARKER = 0;
  }

  public final Button submitButton;

  public final EditText feedbackEdit;

  public final ImageView cancelIcon;

  public final TextView countText;

  public FeedbackBaseBinding(Object _bindingComponent, View _root,
      Button submitButton, EditText feedbackEdit, ImageView cancelIcon, TextView countText) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.feedbackEdit = feedbackEdit;
    this.cancelIcon = cancelIcon;
    this.countText = countText;
  }

  public static FeedbackBaseBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach false, the root's XML layout parameters are not applied and
    // the returned root has no parent until one is given.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_send_feedback, null, false);
  }
}
