/*
 * Exposes only the button of the dialog_winstreak layout and provides a static inflate for it. The
 * constructor stores the button once, after building the base with zero observed fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

public abstract class StartTradingBaseBinding extends NoVariablesBinding {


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

    

    /**
     * Inflates with no parent and no attach, so the caller places the returned root itself.
     */
    public static StartTradingBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_winstreak, null, false);
    }
}
