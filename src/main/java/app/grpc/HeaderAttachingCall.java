/*
 * Wraps a client call and forwards every operation unchanged, except start, which first merges the
 * holder's extra headers into the outgoing headers.
 */
package app.grpc;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;

/**
 * A call that merges the holder's extra headers into the headers before starting the delegate.
 */
public final class HeaderAttachingCall
        extends ForwardingClientCall {
    /**
     * Shared with the interceptor that created this call; its extraHeaders are read again on every
     * start.
     */
    public final HeaderHolder headerHolder;
    public final ClientCall delegateCall;

    public HeaderAttachingCall(HeaderHolder headerHolder, ClientCall delegateCall) {
        this.headerHolder = headerHolder;
        this.delegateCall = delegateCall;
    }

    @Override
    public final ClientCall delegate() {
        return this.delegateCall;
    }

    @Override
    public final void start(ClientCall.Listener responseListener, Metadata headers) {
        // The merge must come before delegating start, so the underlying call receives the
        // combined headers rather than the caller's alone.
        headers
                .merge(this.headerHolder.extraHeaders);
        super
                .start(responseListener, headers);
    }
}
