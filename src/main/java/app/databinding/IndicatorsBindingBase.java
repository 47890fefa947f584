/*
 * Holds six views of a dialog with a RecyclerView, a footer and two texts. It also offers inflate,
 * which builds that dialog's layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the indicators dialog's views, set once at construction.
 */
public abstract class IndicatorsBindingBase extends NoVariablesBinding {

  public final ConstraintLayout containerLayout;

  public final RecyclerView recyclerView;

  public final ConstraintLayout footerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View dividerView;

  public final static int NO_FLAGS = 0;

  public IndicatorsBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout containerLayout, RecyclerView recyclerView, ConstraintLayout footerLayout,
      TextView titleText, TextView subtitleText, View dividerView) {
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  public static IndicatorsBindingBase inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new root without a parent. The return
    // type is inferred, so the binding the library makes for R.layout.dialog_indicators must be an
    // IndicatorsBindingBase, or a ClassCastException follows.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_indicators, null, false);
  }
}
