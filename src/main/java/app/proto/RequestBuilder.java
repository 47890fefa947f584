/*
 * Assembles a Request from a name, a FieldMessage header, an UpToMessage and Options, writing each
 * through Request's static setters.
 */
package app.proto;

public final class RequestBuilder
        extends
        com.google.protobuf.GeneratedMessageLite.Builder<
                Request, RequestBuilder>
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public RequestBuilder() {
        super(Request.getDefaultInstance());
    }
    public final void setName(java.lang.String value) {
        // copyOnWrite() runs before every mutation so that a message already returned by build()
        // is not changed by later setter calls.
        copyOnWrite();
        Request.setName(instance, value);
    }
    public final void setHeader(FieldMessage value) {
        copyOnWrite();
        Request.setHeader(instance, value);
    }
    public final void setUpTo(UpToMessage value) {
        copyOnWrite();
        Request.setUpTo(instance, value);
    }
    public final void setOptions(Options value) {
        copyOnWrite();
        Request.setOptions(instance, value);
    }
}
