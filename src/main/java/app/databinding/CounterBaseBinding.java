package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Shared fields for the timeframe picker: one text per choice, 1 minute, 2 minutes and 20 seconds.
 */
public abstract class CounterBaseBinding extends NoVariablesBinding {

  public final TextView oneMinuteText;

  public final TextView twoMinutesText;

  public final TextView twentySecondsText;

  public CounterBaseBinding(Object _bindingComponent, View _root, TextView oneMinuteText,
      TextView twoMinutesText, TextView twentySecondsText) {
    super(_bindingComponent, _root, 0);
    this.oneMinuteText = oneMinuteText;
    this.twoMinutesText = twoMinutesText;
    this.twentySecondsText = twentySecondsText;
  }
}
