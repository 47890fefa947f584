/*
 * Holds four views of a course result layout as public final fields, assigned once by a subclass
 * that resolves them from its view tree. A view the layout lacks arrives as null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CourseResultBaseBinding extends NoVariablesBinding {

  public final Button startButton;

  public final ImageView cancelIcon;

  public final TextView newCourseLabel;

  public final TextView nextLabel;

  public CourseResultBaseBinding(final Object _bindingComponent, final View _root,
      final Button startButton, final ImageView cancelIcon, final TextView newCourseLabel,
      final TextView nextLabel) {
    // Java requires this call before the fields are assigned.
    super(_bindingComponent, _root, 0);
    this.startButton = startButton;
    this.cancelIcon = cancelIcon;
    this.newCourseLabel = newCourseLabel;
    this.nextLabel = nextLabel;
  }
}
