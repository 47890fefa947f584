/*
 * Holds a button, a RecyclerView and four text views as final fields, set once by a subclass
 * constructor. It also inflates R.layout.item_lesson into this binding type under an optional
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TaskListBaseBinding extends NoVariablesBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant, and reading it initialises
   * the class.
   */
  public static final int CLASS_INIT_MARKER;

  static {
    CLASS_INIT_MARKER = 0;
  }

  public final Button continueButton;

  public final RecyclerView taskList;

  public final TextView descText;

  public final TextView numText;

  public final TextView progressText;

  public final TextView titleText;

  public TaskListBaseBinding(Object _bindingComponent, View _root,
      Button continueButton, RecyclerView taskList, TextView descText, TextView numText,
      TextView progressText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.taskList = taskList;
    this.descText = descText;
    this.numText = numText;
    this.progressText = progressText;
    this.titleText = titleText;
  }

  /**
   * The generic result is cast to TaskListBaseBinding on return, so a layout whose binding is of
   * another type throws ClassCastException here.
   */
  public static TaskListBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_lesson, parent, attachToParent);
  }
}
