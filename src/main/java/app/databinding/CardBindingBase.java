/*
 * Holds final references to a card row's button, divider, icon and three text views, set once by
 * the constructor, and offers a static inflate for the item_broker layout that returns the
 * generated binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends NoVariablesBinding {
    public static final int DEFAULT_VALUE;

    public final Button actionButton;
    public final View divider;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardBindingBase(Object component
            , View root
            , Button actionButton
            , View divider
            , ImageView icon
            , TextView titleText
            , TextView subtitleText
            , TextView valueText
    
    ) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * DataBindingUtil.inflate picks the binding class from the layout; if that class does not
     * extend CardBindingBase, the assignment throws ClassCastException. With attachToParent true,
     * the new view is added to parent at once.
     */
    public static CardBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_broker, parent, attachToParent);
    }
}
