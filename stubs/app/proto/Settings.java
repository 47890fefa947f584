// Stand-in for a Firebase SDK protobuf-lite message (firestore v1 Document: name, fields map, a timestamp) that ConfigBuilder fills; only the members it calls.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Timestamp;

import java.util.Map;

public final class Settings extends GeneratedMessageLite<Settings, ConfigBuilder> {
    private static final Settings DEFAULT_INSTANCE = new Settings();
    private String label_ = "";
    private MapFieldLite<String, EntryValue> entries_ = MapFieldLite.emptyMapField();
    private Timestamp details_;

    static {
        registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static Map<String, EntryValue> getMutableEntriesMap(Settings message) {
        if (!message.entries_.isMutable()) {
            message.entries_ = message.entries_.mutableCopy();
        }
        return message.entries_;
    }

    static void setLabel(Settings message, String value) {
        value.getClass();
        message.label_ = value;
    }

    static void setDetails(Settings message, Timestamp value) {
        value.getClass();
        message.details_ = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Settings();
            case NEW_BUILDER:
                return new ConfigBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Generated protobuf-lite code answers BUILD_MESSAGE_INFO and GET_PARSER, which throw
            // here. A Settings with its label, entries and timestamp set still cannot be
            // serialized, parsed or compared.
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
