/*
 * Holds final references to a list screen's icon, RecyclerView and three text views, set once in
 * the constructor from arguments a subclass supplies; there is no inflate helper or binding logic
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LocaleListBindingBase extends NoVariablesBinding {

    public final ImageView iconImage;
    public final RecyclerView listView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    /**
     * The three TextView parameters share a type, so passing them in another order compiles and
     * silently swaps the fields.
     */
    public LocaleListBindingBase(Object component
            , View root
            , ImageView iconImage
            , RecyclerView listView
            , TextView titleText
            , TextView subtitleText
            , TextView valueText
    
    ) {
        super(component, root, 0);
        this.iconImage = iconImage;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
