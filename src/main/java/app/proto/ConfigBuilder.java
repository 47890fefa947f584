/*
 * Builds a Settings message step by step: each setter first calls copyOnWrite() so the builder
 * holds its own mutable instance, then hands that instance to a static Settings mutator.
 */
package app.proto;

import java.util.Map;

public final class ConfigBuilder
        extends
        com.google.protobuf.GeneratedMessageLite.Builder<
                Settings, ConfigBuilder>
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public ConfigBuilder() {
        super(Settings.getDefaultInstance());
    }
    public final void putAllEntries(
            Map value) {
        copyOnWrite();
        // Merges into the existing entries rather than replacing the map, so keys already present
        // take the incoming value.
        Settings.getMutableEntriesMap(instance).putAll(value);
    }
    public final void setLabel(java.lang.String value) {
        copyOnWrite();
        Settings.setLabel(instance, value);
    }
    public final void setDetails(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        Settings.setDetails(instance, value);
    }
}
