/*
 * Base for the lost-connection dialog binding; it holds the retry button and offers an inflate
 * shortcut.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

import androidx.databinding.ViewDataBinding;

public abstract class LostConnectionBindingBase extends NoVariablesBinding {
    public static final int NO_FLAGS = 0;
    public final Button retryButton;

    public LostConnectionBindingBase(Object _this, View root, Button retryButton) {
        super(_this, root, 0);
        this.retryButton = retryButton;
    }

    /**
     * Inflates dialog_lost_connect with no parent and unattached, so the caller must add the root
     * view to its dialog itself.
     */
    public static LostConnectionBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_lost_connect, null, false);
    }
}
