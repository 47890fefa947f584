/*
 * Keeps the six purchase-screen views that PurchaseBinding extracts, as final fields set once in
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PurchaseBindingBase extends NoVariablesBinding {
    public final Button buyButton;
    public final LinearLayout featuresLayout;
    public final ImageView cancelImage;
    public final TextView oldPriceText;
    public final TextView priceText;
    public final TextView discountText;

    /**
     * Three TextView parameters sit in a row, so callers must pass old price, price and discount
     * in exactly that order; the compiler cannot catch a swap.
     */
    public PurchaseBindingBase(Object _this, View root, Button buyButton,
            LinearLayout featuresLayout, ImageView cancelImage, TextView oldPriceText,
            TextView priceText, TextView discountText) {
        super(_this, root, 0);
        this.buyButton = buyButton;
        this.featuresLayout = featuresLayout;
        this.cancelImage = cancelImage;
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
        this.discountText = discountText;
    }
}
