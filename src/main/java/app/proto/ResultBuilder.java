/*
 * Builds an Options message, not a result type. Its one setter stores a FieldValue through
 * Options.setField after calling copyOnWrite().
 */
package app.proto;

public final class ResultBuilder
        extends
        com.google.protobuf.GeneratedMessageLite.Builder<
                Options, ResultBuilder>
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public ResultBuilder() {
        super(Options.getDefaultInstance());
    }
    public final void setField(FieldValue value) {
        copyOnWrite();
        Options.setField(instance, value);
    }
}
