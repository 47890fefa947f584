/*
 * Exposes six views of the password reset screen as final fields: the button, the back icon, the
 * alert layout, two text input layouts for email and password, and the email text. The constructor
 * sets them once in that order, after building the base with no observed fields.
 */
package app.databinding;

import android.view.View;

public abstract class ResetPasswordBaseBinding extends NoVariablesBinding {


    public final android.widget.Button button;


    public final android.widget.ImageView backIcon;


    public final android.widget.LinearLayout alertLayout;


    public final com.google.android.material.textfield.TextInputLayout emailInput;


    public final com.google.android.material.textfield.TextInputLayout passwordInput;


    public final android.widget.TextView emailText;


    public ResetPasswordBaseBinding(Object _bindingComponent, View _root
        , android.widget.Button button
        , android.widget.ImageView backIcon
        , android.widget.LinearLayout alertLayout
        , com.google.android.material.textfield.TextInputLayout emailInput
        , com.google.android.material.textfield.TextInputLayout passwordInput
        , android.widget.TextView emailText
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.backIcon = backIcon;
        this.alertLayout = alertLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailText = emailText;
    }

    
}
