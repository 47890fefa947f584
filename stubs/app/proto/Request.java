// Stand-in for a Firebase SDK protobuf-lite message (a named request) that the copied builders in app.proto fill; only the members they call.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Request extends GeneratedMessageLite<Request, RequestBuilder> {
    private static final Request DEFAULT_INSTANCE = new Request();
    private String name_ = "";
    private FieldMessage header_;
    private UpToMessage upTo_;
    private Options options_;

    static {
        registerDefaultInstance(Request.class, DEFAULT_INSTANCE);
    }

    public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setName(Request message, String value) {
        value.getClass();
        message.name_ = value;
    }

    static void setHeader(Request message, FieldMessage value) {
        value.getClass();
        message.header_ = value;
    }

    static void setUpTo(Request message, UpToMessage value) {
        value.getClass();
        message.upTo_ = value;
    }

    static void setOptions(Request message, Options value) {
        value.getClass();
        message.options_ = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Request();
            case NEW_BUILDER:
                return new RequestBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // BUILD_MESSAGE_INFO and GET_PARSER end here with UnsupportedOperationException, while
            // a generated protobuf-lite message answers both, so writing or parsing a Request
            // fails.
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
