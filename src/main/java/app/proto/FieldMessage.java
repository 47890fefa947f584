package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class FieldMessage extends
        GeneratedMessageLite<
                FieldMessage, FieldBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {

    public static final int FIELD_FIELD_NUMBER = 1;
    private FieldValue field_;

    public static void setField(FieldMessage message, app.proto.FieldValue value) {
        message.getClass();
        value.getClass();
        message.field_ = value;
    }

    public static FieldMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final FieldMessage DEFAULT_INSTANCE;
    static {
        FieldMessage defaultInstance = new FieldMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FieldMessage.class, defaultInstance);
    }

    public static FieldBuilder newBuilder() {
        return (FieldBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FieldMessage();
            }
            case NEW_BUILDER: {
                return new FieldBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"field_",};
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000"+"\u0000\u0001\t";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case      GET_PARSER: {
                com.google.protobuf.Parser<FieldMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FieldMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<FieldMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte)1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile com.google.protobuf.Parser<FieldMessage> PARSER;
}
