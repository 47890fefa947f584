package app.grpc;

import jb.i0_2;
import jb.k_2;
import jb.l1_2;
import jb.l_2;

/**
 * A call that merges the holder's extra headers into the headers before starting the delegate.
 */
public final class HeaderAttachingCall
        extends i0_2 {
    public final HeaderHolder headerHolder;
    public final l_2 delegateCall;

    /**
     * The holder is shared, so every call wrapped with it gets the same headers.
     */
    public HeaderAttachingCall(HeaderHolder headerHolder, l_2 delegateCall) {
        this.headerHolder = headerHolder;
        this.delegateCall = delegateCall;
    }

    @Override
    public final l_2 delegate() {
        return this.delegateCall;
    }

    @Override
    public final void start(k_2 responseListener, l1_2 headers) {
        // Runs on the caller's headers object before super.start, so the delegate starts with the
        // extra headers.
        headers
                .d(this.headerHolder.extraHeaders);
        super
                .start(responseListener, headers);
    }
}
