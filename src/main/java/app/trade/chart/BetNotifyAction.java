/*
 * Zero-argument Kotlin function that, when invoked, reports the stored bet and its success flag to
 * each listener in BetListenerRegistry.
 */
package app.trade.chart;

import com.brilaria.test.model.Bet;

import base.BetListener;
import base.BetListenerRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BetNotifyAction extends Lambda<Unit> implements Function0<Unit> {
    public final Bet bet;
    public final boolean success;

    public BetNotifyAction(Bet bet, boolean success) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.bet = bet;
        this.success = success;
    }

    @Override
    public final Unit invoke() {
        // Reads the shared static list directly, so listeners are called in its iteration order.
        for (BetListener listener : BetListenerRegistry.listeners) {
            listener.onBetUpdated(bet, success);
        }
        return Unit.INSTANCE;
    }
}
