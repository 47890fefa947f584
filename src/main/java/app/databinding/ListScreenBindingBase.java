package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds four views of a list screen, a ProgressBar, a RecyclerView and two TextViews, as public
 * final fields set once by the constructor; a view passed as null stays null.
 */
public abstract class ListScreenBindingBase extends NoVariablesBinding {

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public ListScreenBindingBase(Object _bindingComponent, View _root,
      ProgressBar progressBar, RecyclerView recyclerView, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
