package app.databinding;

import android.view.View;

/**
 * Holds a dialog's button, icon and three texts. Subclasses must keep this parameter order, since
 * the compiler cannot tell the three TextView arguments apart.
 */
public abstract class ActionDialogBaseBinding extends androidx.databinding.ViewDataBinding {


    public static final int LOCAL_FIELD_COUNT;


    public final android.widget.Button button;


    public final android.widget.ImageView icon;


    public final android.widget.TextView titleText;


    public final android.widget.TextView descText;


    public final android.widget.TextView subText;


    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public ActionDialogBaseBinding(Object _bindingComponent, View _root
        , android.widget.Button button
        , android.widget.ImageView icon
        , android.widget.TextView titleText
        , android.widget.TextView descText
        , android.widget.TextView subText
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
        this.descText = descText;
        this.subText = subText;
    }

    
}
