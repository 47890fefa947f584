package app.databinding;

import android.view.View;

/**
 * Exposes only the start-trading button. The 0 passed below means no observed fields.
 */
public abstract class StartTradingBaseBinding extends androidx.databinding.ViewDataBinding {


    public static final int LOCAL_FIELD_COUNT;


    public final android.widget.Button button;


    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public StartTradingBaseBinding(Object _bindingComponent, View _root
        , android.widget.Button button
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    
}
