package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class UpToMessage extends
        GeneratedMessageLite<
                UpToMessage, MessageWrapper> implements
        com.google.protobuf.MessageLiteOrBuilder {

    public static final int UP_TO_FIELD_NUMBER = 1;
    private com.google.protobuf.MessageLite upTo_;

    public static UpToMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpToMessage getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }


    private static final UpToMessage DEFAULT_INSTANCE;
    static {
        UpToMessage defaultInstance = new UpToMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpToMessage.class, defaultInstance);
    }



    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpToMessage();
            }
            case NEW_BUILDER: {
                // shared builder class, selected by message kind
                return new MessageWrapper(12);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"upTo_",};
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000"+"\u0000\u0001\t";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case      GET_PARSER: {
                com.google.protobuf.Parser<UpToMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UpToMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<UpToMessage>(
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

    private static volatile com.google.protobuf.Parser<UpToMessage> PARSER;
}
