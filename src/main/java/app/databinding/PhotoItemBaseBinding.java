/*
 * Exposes the photo, subtitle and title views of an onboarding page as final fields. A static
 * inflate builds the binding from the item_on_boarding layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

public abstract class PhotoItemBaseBinding extends NoVariablesBinding {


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

    

    /**
     * DataBindingUtil picks the concrete binding for the layout and returns it typed to this base.
     * With attachToParent false, the parent only supplies layout params.
     */
    public static PhotoItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_on_boarding, parent, attachToParent);
    }
}
