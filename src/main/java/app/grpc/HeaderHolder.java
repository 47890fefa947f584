/*
 * Client interceptor holding one fixed set of extra headers, which every call created through it
 * gets by being wrapped in a HeaderAttachingCall.
 */
package app.grpc;

import com.google.common.base.Preconditions;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public final class HeaderHolder
        implements ClientInterceptor {
    public final Metadata extraHeaders;

    public HeaderHolder(Metadata extraHeaders) {
        // Checked here, because a null would otherwise fail only later, when a wrapped call starts
        // and merges it.
        Preconditions.checkNotNull(extraHeaders, "extraHeaders");
        this.extraHeaders = extraHeaders;
    }

    /**
     * Wraps each new call so that it starts with the extra headers.
     */
    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method,
            CallOptions callOptions, Channel next) {
        // The real call comes from the next channel and is then wrapped around this holder.
        return new HeaderAttachingCall(this, next.newCall(method, callOptions));
    }
}
