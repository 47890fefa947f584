/*
 * Holds the three confirm-dialog views a caller reaches directly (the button, the icon and the
 * description text) as final fields that the constructor sets once. Subclasses locate the views
 * and pass them up.
 */
package app.databinding;

import android.view.View;

public abstract class ConfirmBaseBinding extends NoVariablesBinding {


    public static final int LOCAL_FIELD_COUNT;


    public final android.widget.Button button;


    public final android.widget.ImageView icon;


    public final android.widget.TextView descText;


    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public ConfirmBaseBinding(Object _bindingComponent, View _root
        , android.widget.Button button
        , android.widget.ImageView icon
        , android.widget.TextView descText
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.icon = icon;
        this.descText = descText;
    }

    
}
