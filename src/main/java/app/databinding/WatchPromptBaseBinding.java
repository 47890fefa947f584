package app.databinding;

import android.view.View;

/**
 * Holds only the watch button and an icon; the prompt texts are not exposed. No observed fields,
 * hence 0.
 */
public abstract class WatchPromptBaseBinding extends androidx.databinding.ViewDataBinding {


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

    
}
