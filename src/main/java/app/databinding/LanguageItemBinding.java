/*
 * Binds one language row: the constructor maps six slots, passes four views up to the base class
 * and registers itself on the root before requesting a first rebind. There are no variables, so
 * the dirty flag is the only state. invalidateAll sets it to 1, executeBindings sets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tradingcourses.learnhowtoinvest.R;

public final class LanguageItemBinding extends LanguageItemBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.ll_currency, 1);
                    sViewsWithIds.put(R.id.iv_check, 4);
                    sViewsWithIds.put(R.id.iv_lang, 2);
                    sViewsWithIds.put(R.id.tv_name, 3);
                    sViewsWithIds.put(R.id.view12, 5);
    }
    
    public long mDirtyFlags = -1L;
    public LanguageItemBinding(View rootView) {
        // Slot 0 is the root, then ll_currency 1, iv_lang 2, tv_name 3, iv_check 4 and view12 5.
        // The id table is keyed by id, so the order of the puts does not matter.
        this(rootView, mapBindings(null, rootView, 6, null, sViewsWithIds));
    }

    private LanguageItemBinding(View rootView, Object[] bindings) {
        // Slots are read by index: 4 goes to checkIcon, 2 to langIcon, 3 to nameText and 5 to
        // dividerView, while ll_currency at 1 is only cast.
        super(null, rootView, (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[5]);
        // mapped view without a field is only type-checked
        LinearLayout llCurrency = (android.widget.LinearLayout) bindings[1];
        ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        root.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
