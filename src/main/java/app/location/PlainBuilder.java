/*
 * Builder for PlainMessage that starts from its default instance and defines no setters of its
 * own.
 */
package app.location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlainBuilder extends GeneratedMessageLite.Builder<PlainMessage, PlainBuilder> implements MessageLiteOrBuilder {
    public PlainBuilder() {
        super(PlainMessage.getDefaultInstance());
    }
}
