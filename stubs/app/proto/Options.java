// Stand-in for a Firebase SDK protobuf-lite message (a message holding one field) that the copied builders in app.proto fill; only the members they call.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Options extends GeneratedMessageLite<Options, ResultBuilder> {
    private static final Options DEFAULT_INSTANCE = new Options();
    private FieldValue field_;

    static {
        registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
    }

    public static Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setField(Options message, FieldValue value) {
        value.getClass();
        message.field_ = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Options();
            case NEW_BUILDER:
                return new ResultBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
