package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

/**
 * Shared field for a screen that only hosts fragments in nav_host_fragment.
 */
public abstract class NavHostBaseBinding extends NoVariablesBinding {

  public final FragmentContainerView navHostFragment;

  public NavHostBaseBinding(View _root, FragmentContainerView navHostFragment,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.navHostFragment = navHostFragment;
  }
}
