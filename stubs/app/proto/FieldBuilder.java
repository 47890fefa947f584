// Stand-in for the Firebase SDK's protobuf-lite builder of FieldMessage.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class FieldBuilder extends GeneratedMessageLite.Builder<FieldMessage, FieldBuilder> {
    public FieldBuilder() {
        super(FieldMessage.getDefaultInstance());
    }
}
