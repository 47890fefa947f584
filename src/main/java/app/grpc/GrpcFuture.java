/*
 * Future holding a gRPC client call, with an untyped result, so that cancelling the future can
 * reach and cancel that call.
 */
package app.grpc;

import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.AbstractFuture;
import io.grpc.ClientCall;

public final class GrpcFuture extends AbstractFuture<Object> {
    public final ClientCall<?, ?> call;

    public GrpcFuture(ClientCall<?, ?> call) {
        this.call = call;
    }

    @Override
    protected final void interruptTask() {
        // Guava runs this only for cancel(true); the call is cancelled with a message and a null
        // cause.
        this.call.cancel("GrpcFuture was cancelled", null);
    }

    @Override
    protected final String pendingToString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("clientCall", this.call);
        return helper.toString();
    }
}
