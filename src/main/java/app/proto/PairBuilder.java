/*
 * Builds a PairMessage with a FieldValue on the left and a ValueItem on the right. Each setter
 * copies on write, then writes through PairMessage's static mutators.
 */
package app.proto;

public final class PairBuilder
        extends
        com.google.protobuf.GeneratedMessageLite.Builder<
                PairMessage, PairBuilder>
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public PairBuilder() {
        super(PairMessage.getDefaultInstance());
    }
    public final void setLeft(FieldValue value) {
        copyOnWrite();
        PairMessage.setLeft(instance, value);
    }
    public final void setRight(ValueItem value) {
        copyOnWrite();
        PairMessage.setRight(instance, value);
    }
}
