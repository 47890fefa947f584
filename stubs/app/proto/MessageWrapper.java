// Stand-in for the Firebase SDK's shared protobuf-lite builder, here for UpToMessage; kind names the message it was made for.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapper extends GeneratedMessageLite.Builder<UpToMessage, MessageWrapper> {
    public final int kind;

    public MessageWrapper(int kind) {
        super(UpToMessage.getDefaultInstance());
        this.kind = kind;
    }
}
