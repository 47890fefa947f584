package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoaderBindingBase extends ViewDataBinding {
    /**
     * Set in the static block, so it is not inlined into callers as a constant 0.
     */
    public static final int DEFAULT_VALUE;

    public final LottieAnimationView loadingAnimation;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoaderBindingBase(Object component
            , View root
            , LottieAnimationView loadingAnimation
    
    ) {
        // No observable local fields are tracked.
        super(component, root, 0);
        this.loadingAnimation = loadingAnimation;
    }
}
