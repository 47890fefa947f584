/*
 * Exposes a profit row's icon, profit text and title text as final fields assigned once in the
 * constructor, which subclasses call after locating the views. A LOCAL_FIELD_COUNT of 0 means no
 * fields are observed.
 */
package app.databinding;

import android.view.View;

public abstract class ProfitItemBaseBinding extends NoVariablesBinding {


    public static final int LOCAL_FIELD_COUNT;


    public final android.widget.ImageView icon;


    public final android.widget.TextView profitText;


    public final android.widget.TextView titleText;


    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public ProfitItemBaseBinding(Object _bindingComponent, View _root
        , android.widget.ImageView icon
        , android.widget.TextView profitText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.profitText = profitText;
        this.titleText = titleText;
    }

    
}
