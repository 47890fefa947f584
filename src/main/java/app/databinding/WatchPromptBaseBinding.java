/*
 * Exposes the MaterialButton and icon of the dialog_earn_coins layout as final fields and offers a
 * static inflate for that layout. The constructor builds the base with no observed fields and
 * stores both views once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

public abstract class WatchPromptBaseBinding extends NoVariablesBinding {


    public static final int LOCAL_FIELD_COUNT;


    public final com.google.android.material.button.MaterialButton button;


    public final android.widget.ImageView icon;


    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public WatchPromptBaseBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton button
        , android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.icon = icon;
    }

    

    /**
     * Passes no parent and does not attach, leaving the root for the caller to place.
     */
    public static WatchPromptBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_earn_coins, null, false);
    }
}
