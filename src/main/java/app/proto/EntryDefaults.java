package app.proto;

import com.google.protobuf.j3_2;

/**
 * Default map entry for the message-valued entries map.
 */
public abstract class EntryDefaults {
    /**
     * Created once at class load; the value default is EntryValue's default instance.
     */
    public static final 		com.google.protobuf.m1_2
    ENTRY_METADATA =
            new com.google.protobuf.m1_2(
                    j3_2.c,
                    j3_2.MESSAGE,
                    EntryValue.getDefaultInstance());
}
