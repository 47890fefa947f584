// Stand-in for a Firebase SDK protobuf-lite message (a message without fields) that the copied builders in app.location fill; only the members they call.
package app.location;

import com.google.protobuf.GeneratedMessageLite;

public final class PlainMessage extends GeneratedMessageLite<PlainMessage, PlainBuilder> {
    private static final PlainMessage DEFAULT_INSTANCE = new PlainMessage();

    static {
        registerDefaultInstance(PlainMessage.class, DEFAULT_INSTANCE);
    }

    public static PlainMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PlainMessage();
            case NEW_BUILDER:
                return new PlainBuilder();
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
