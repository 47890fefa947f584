/*
 * Holds the loading animation view of the progress dialog layout and inflates that layout through
 * data binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.tradingcourses.learnhowtoinvest.R;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoaderBindingBase extends NoVariablesBinding {
    public static final int DEFAULT_VALUE;

    public final LottieAnimationView loadingAnimation;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoaderBindingBase(Object component
            , View root
            , LottieAnimationView loadingAnimation
    
    ) {
        super(component, root, 0);
        this.loadingAnimation = loadingAnimation;
    }

    /**
     * Inflates with no parent and no attach, so the layout params on the XML root are not applied
     * until the caller places the view in a parent.
     */
    public static LoaderBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_progress, null, false);
    }
}
