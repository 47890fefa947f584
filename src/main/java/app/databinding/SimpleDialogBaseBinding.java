/*
 * Adds no fields or behaviour to its base class; both constructors pass 0 as the base class's
 * third argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleDialogBaseBinding extends NoVariablesBinding {
  public SimpleDialogBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public SimpleDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root,  0);
  }
}
