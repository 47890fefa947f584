/*
 * Holds the key/value descriptor that protobuf lite uses to encode and decode each entry of a
 * string-keyed, message-valued map field.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/**
 * Default map entry for the message-valued entries map.
 */
public abstract class EntryDefaults {
    public static final 		MapEntryLite<String, EntryValue>
    ENTRY_METADATA =
            MapEntryLite.newDefaultInstance(
                    WireFormat.FieldType.STRING, "",
                    WireFormat.FieldType.MESSAGE,
                    EntryValue.getDefaultInstance());
}
