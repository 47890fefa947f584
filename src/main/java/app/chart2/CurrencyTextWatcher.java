/*
 * Keeps one dollar sign at the start of an EditText's text, or at its end in suffix mode, by
 * rewriting the text after each edit, then calls the optional callback with a null message.
 */
package app.chart2;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.input.InputChangeCallback;

public final class CurrencyTextWatcher implements TextWatcher {
  public final EditText editText;
  public final Handler.Callback callback;
  public final String symbol = "$";
  public final Boolean suffixMode;

  public CurrencyTextWatcher(InputChangeCallback callback, EditText editText, Boolean suffixMode) {
    this.suffixMode = suffixMode;
    this.editText = editText;
    this.callback = callback != null ? callback : null;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (s == null) {
      return;
    } else {
      if (suffixMode) {
        if (!s.toString().endsWith(symbol)) {
          // Detaching the watcher while setText runs stops this method from being re-entered by
          // its own rewrite; it is reattached right after.
          editText.removeTextChangedListener(this);
          // Every symbol is stripped, the rest trimmed and one symbol appended: "12$3" becomes
          // "123$".
          String value = s.toString().replace(symbol, "").trim() + symbol;
          editText.setText(value);
          // The cursor goes just before the suffix so typing continues in the number.
          editText.setSelection(value.length() - 1);
          editText.addTextChangedListener(this);
        }
      } else {
        if (!s.toString().startsWith(symbol)) {
          editText.removeTextChangedListener(this);
          editText.setText(symbol + s.toString().replace(symbol, "").trim());
          editText.setSelection(editText.getText().length());
          editText.addTextChangedListener(this);
        }
      }

      // Reached after every edit with non-null text, whether or not a rewrite happened.
      if (callback != null) {
        callback.handleMessage(null);
      }
    }
  }
}
