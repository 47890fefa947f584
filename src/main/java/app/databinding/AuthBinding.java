package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

/**
 * The sign-in screen (activity_auth): a host for the sign-in fragments.
 */
public abstract class AuthBinding extends NavHostBaseBinding {

  public AuthBinding(View _root, FragmentContainerView navHostFragment, Object _bindingComponent) {
    super(_root, navHostFragment, _bindingComponent);
  }
}
