package app.grpc;

import jb.l1_2;
import jb.m_2;

import kd.g0_2;

public final class HeaderHolder
        implements m_2 {
    /**
     * Set once; the same headers object is used for every call.
     */
    public final l1_2 extraHeaders;

    public HeaderHolder(l1_2 extraHeaders) {
        g0_2.x(extraHeaders, "extraHeaders");
        this.extraHeaders = extraHeaders;
    }
}
