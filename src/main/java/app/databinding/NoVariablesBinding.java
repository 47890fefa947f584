package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's bindings. Their layouts declare no variables and observe no fields, so no
 * variable can be set and no field change needs a rebind.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {

  protected NoVariablesBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
