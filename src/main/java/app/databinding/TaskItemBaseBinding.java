/*
 * Binding base for the task row: the constructor stores the five views it is given and passes zero
 * local fields to NoVariablesBinding, and inflate builds an instance from item_task through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

/**
 * Holds a task row's button, icon and three texts. Subclasses must keep this parameter order, since
 * the compiler cannot tell the three TextView arguments apart.
 */
public abstract class TaskItemBaseBinding extends NoVariablesBinding {


    /**
     * Set to 0 in the static block below, which matches the 0 the constructor passes up, since
     * this layout observes no fields.
     */
    public static final int LOCAL_FIELD_COUNT;


    public final android.widget.Button button;


    public final android.widget.ImageView icon;


    public final android.widget.TextView titleText;


    public final android.widget.TextView descText;


    public final android.widget.TextView subText;


    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public TaskItemBaseBinding(Object _bindingComponent, View _root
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

    

    /**
     * With attachToParent false, parent only supplies the layout params and the caller adds the
     * row itself.
     */
    public static TaskItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_task, parent, attachToParent);
    }
}
