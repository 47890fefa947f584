// Stand-in for a Firebase SDK protobuf-lite message (google.protobuf.Empty) that the copied builders in app.location fill; only the members they call.
package app.location;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyProto extends GeneratedMessageLite<EmptyProto, EmptyMessage> {
    private static final EmptyProto DEFAULT_INSTANCE = new EmptyProto();

    static {
        registerDefaultInstance(EmptyProto.class, DEFAULT_INSTANCE);
    }

    public static EmptyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyProto();
            case NEW_BUILDER:
                return new EmptyMessage();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // BUILD_MESSAGE_INFO and GET_PARSER throw here, while generated protobuf-lite code
            // answers both, so serializing or parsing this message fails.
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
