package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps the settings dialog's views as public final fields, each assigned once in the constructor
 * from views a subclass mapped. Two pairs of fields share one view: etPeriod repeats periodEdit,
 * and periodLayout repeats colorsLayout. A change made through either name of a pair therefore
 * lands on the same object.
 */
public abstract class IndicatorSettingsBindingBase extends NoVariablesBinding {

  public final Button acceptButton;

  /**
   * The view with id dialog. rootLayout below is the layout's root, slot 0 in
   * IndicatorSettingsBinding.
   */
  public final ConstraintLayout dialogLayout;

  public final EditText periodEdit;
  /** The same view as periodEdit, under its id name. */
  public final EditText etPeriod;

  /**
   * colorFrame1 to colorFrame4 are the fl1 to fl4 views in that order; widthFrame1 to widthFrame5
   * below are fl_w1 to fl_w5.
   */
  public final FrameLayout colorFrame1;

  public final FrameLayout colorFrame2;

  public final FrameLayout colorFrame3;

  public final FrameLayout colorFrame4;

  public final FrameLayout widthFrame1;

  public final FrameLayout widthFrame2;

  public final FrameLayout widthFrame3;

  public final FrameLayout widthFrame4;

  public final FrameLayout widthFrame5;

  public final LinearLayout colorPickedLayout;

  public final LinearLayout colorsLayout;
  /** The colour list, folded away once a colour is picked. */
  public final LinearLayout periodLayout;

  public final LinearLayout typesLayout;

  public final LinearLayout widthLayout;

  public final LinearLayout widthPickedLayout;

  public final ConstraintLayout rootLayout;

  public final TextView emaText;

  public final TextView periodLabelText;

  public final TextView smaText;

  public final TextView smmaText;

  /**
   * Filled from the tv_title9 view, not from tv_title.
   */
  public final TextView titleText;

  public final View colorView;

  public final View widthView;

  public final View divider10View;

  public final View divider7View;

  public final View divider9View;

  public final static int NO_FLAGS = 0;

  public IndicatorSettingsBindingBase(Object _bindingComponent, View _root,
      Button acceptButton, ConstraintLayout dialogLayout, EditText periodEdit,
      FrameLayout colorFrame1, FrameLayout colorFrame2, FrameLayout colorFrame3,
      FrameLayout colorFrame4, FrameLayout widthFrame1, FrameLayout widthFrame2,
      FrameLayout widthFrame3, FrameLayout widthFrame4, FrameLayout widthFrame5,
      LinearLayout colorPickedLayout, LinearLayout colorsLayout, LinearLayout typesLayout,
      LinearLayout widthLayout, LinearLayout widthPickedLayout, ConstraintLayout rootLayout,
      TextView emaText, TextView periodLabelText, TextView smaText, TextView smmaText,
      TextView titleText, View colorView, View widthView, View divider10View, View divider7View,
      View divider9View) {
    // The constructor takes 28 views but sets 30 fields, because etPeriod and periodLayout reuse
    // other arguments.
    super(_bindingComponent, _root, 0);
    this.acceptButton = acceptButton;
    this.dialogLayout = dialogLayout;
    this.periodEdit = periodEdit;
    this.etPeriod = periodEdit;
    this.colorFrame1 = colorFrame1;
    this.colorFrame2 = colorFrame2;
    this.colorFrame3 = colorFrame3;
    this.colorFrame4 = colorFrame4;
    this.widthFrame1 = widthFrame1;
    this.widthFrame2 = widthFrame2;
    this.widthFrame3 = widthFrame3;
    this.widthFrame4 = widthFrame4;
    this.widthFrame5 = widthFrame5;
    this.colorPickedLayout = colorPickedLayout;
    this.colorsLayout = colorsLayout;
    // periodLayout takes the colorsLayout argument, so both names point at the ll_colors view.
    this.periodLayout = colorsLayout;
    this.typesLayout = typesLayout;
    this.widthLayout = widthLayout;
    this.widthPickedLayout = widthPickedLayout;
    this.rootLayout = rootLayout;
    this.emaText = emaText;
    this.periodLabelText = periodLabelText;
    this.smaText = smaText;
    this.smmaText = smmaText;
    this.titleText = titleText;
    this.colorView = colorView;
    this.widthView = widthView;
    this.divider10View = divider10View;
    this.divider7View = divider7View;
    this.divider9View = divider9View;
  }
}
