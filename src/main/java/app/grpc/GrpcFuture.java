package app.grpc;

import jb.l_2;

import z8.i_2;

public final class GrpcFuture extends i_2 {
    public final l_2 call;

    public GrpcFuture(l_2 call) {
        this.call = call;
    }

    @Override
    public final void f() {
        // Cancelling this future cancels the underlying call, with this message and no cause.
        this.call.cancel("GrpcFuture was cancelled", null);
    }

    @Override
    public final String g() {
        b4.g_2 helper = y8.a_2.K0(this);
        helper.b(this.call, "clientCall");
        return helper.toString();
    }
}
