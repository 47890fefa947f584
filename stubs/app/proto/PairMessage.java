// Stand-in for a Firebase SDK protobuf-lite message (a pair of a field and a value) that the copied builders in app.proto fill; only the members they call.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class PairMessage extends GeneratedMessageLite<PairMessage, PairBuilder> {
    private static final PairMessage DEFAULT_INSTANCE = new PairMessage();
    private FieldValue left_;
    private ValueItem right_;

    static {
        registerDefaultInstance(PairMessage.class, DEFAULT_INSTANCE);
    }

    public static PairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setLeft(PairMessage message, FieldValue value) {
        value.getClass();
        message.left_ = value;
    }

    static void setRight(PairMessage message, ValueItem value) {
        value.getClass();
        message.right_ = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PairMessage();
            case NEW_BUILDER:
                return new PairBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Unlike generated protobuf-lite code, this gives no message info or parser, so
            // serializing, parsing or comparing a PairMessage throws
            // UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
