package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tradingcourses.learnhowtoinvest.R;

/**
 * The note dialog (dialog_note): a title, a description and a close icon, as the other titled
 * dialogs hold them.
 */
public abstract class NoteBinding extends InfoRowBaseBinding {

  public NoteBinding(Object _bindingComponent, View _root, ImageView iconView, TextView titleText,
      TextView descText) {
    super(_bindingComponent, _root, iconView, titleText, descText);
  }

  public static NoteBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_note, null, false);
  }
}
