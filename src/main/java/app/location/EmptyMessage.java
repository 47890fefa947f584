/*
 * Builder for EmptyProto that starts from its default instance and adds no setters of its own.
 */
package app.location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage extends GeneratedMessageLite.Builder<EmptyProto, EmptyMessage> implements MessageLiteOrBuilder {
    public EmptyMessage() {
        super(EmptyProto.getDefaultInstance());
    }
}
