/*
 * Exposes the back icon and the deals RecyclerView of a list layout as public final fields, set
 * once by the subclass constructor before any screen code can read them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DealsListBaseBinding extends NoVariablesBinding {

  public final ImageView backIcon;

  public final RecyclerView dealsList;

  public DealsListBaseBinding(final Object _bindingComponent, final View _root,
      final ImageView backIcon, final RecyclerView dealsList) {
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.dealsList = dealsList;
  }
}
