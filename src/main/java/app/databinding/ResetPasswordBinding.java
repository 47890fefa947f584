/*
 * Binds the password reset layout. The constructor maps eleven slots, passes six views up, casts
 * the rest without keeping them, clears the root's tag, registers itself on the root and requests
 * a first rebind. No variables exist, so the dirty flag is the only state: invalidateAll sets it
 * to 1 and executeBindings sets it back to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.tradingcourses.learnhowtoinvest.R;

public final class ResetPasswordBinding extends ResetPasswordBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
                    sViewsWithIds.put(R.id.til_email, 1);
                    sViewsWithIds.put(R.id.iv_back, 2);
                    sViewsWithIds.put(R.id.tv_title, 3);
                    sViewsWithIds.put(R.id.bt_send, 4);
                    sViewsWithIds.put(R.id.ll_alert, 5);
                    sViewsWithIds.put(R.id.tv_title2, 6);
                    sViewsWithIds.put(R.id.tv_email, 7);
                    sViewsWithIds.put(R.id.imageView3, 8);
                    sViewsWithIds.put(R.id.til_code, 9);
                    sViewsWithIds.put(R.id.til_new_password, 10);
    }
    
    public long mDirtyFlags = -1L;
    public ResetPasswordBinding(View rootView) {
        // Slot 0 is the root, and 1–10 follow the id table, from til_email at 1 to
        // til_new_password at 10.
        this(rootView, mapBindings(null, rootView, 11, null, sViewsWithIds));
    }

    private ResetPasswordBinding(View rootView, Object[] bindings) {
        // The base order maps as button 4, back icon 2, alert 5, email input 1, password input 10
        // (til_new_password) and email text 7. til_code at 9 is not kept.
        super(null, rootView, (Button) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[5], (TextInputLayout) bindings[1], (TextInputLayout) bindings[10], (TextView) bindings[7]);
        // mapped views without a field are only type-checked
        ImageView imageView3 = (android.widget.ImageView) bindings[8];
        ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        root.setTag(null);
        TextInputLayout tilCode = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        TextView tvTitle = (android.widget.TextView) bindings[3];
        TextView tvTitle2 = (android.widget.TextView) bindings[6];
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
