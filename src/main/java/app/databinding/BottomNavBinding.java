/*
 * Holds a bottom navigation view, two buttons, a ConstraintLayout and a text view as final fields,
 * all supplied by a subclass constructor after it has looked them up. The base class receives 0 as
 * its third argument, and the class adds no behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends NoVariablesBinding {
  public final BottomNavigationView navigationView;

  public final Button negativeButton;

  public final Button positiveButton;

  public final ConstraintLayout noteLayout;

  public final TextView titleText;

  public BottomNavBinding(Object _bindingComponent, View _root,
      BottomNavigationView navigationView, Button negativeButton, Button positiveButton,
      ConstraintLayout noteLayout, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.navigationView = navigationView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.noteLayout = noteLayout;
    this.titleText = titleText;
  }
}
