package app.input;

import android.os.Handler;

/**
 * Told after each change of a formatted input (CurrencyTextWatcher calls handleMessage(null)).
 */
public interface InputChangeCallback extends Handler.Callback {
}
