package app.databinding;

import android.view.View;

/**
 * Holds a photo row's image and two texts. The constructor takes subtitle before title, so callers
 * must pass them in that order.
 */
public abstract class PhotoItemBaseBinding extends androidx.databinding.ViewDataBinding {


    public static final int LOCAL_FIELD_COUNT;


    public final android.widget.ImageView photoIcon;


    public final android.widget.TextView subtitleText;


    public final android.widget.TextView titleText;


    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public PhotoItemBaseBinding(Object _bindingComponent, View _root
        , android.widget.ImageView photoIcon
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.photoIcon = photoIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    
}
