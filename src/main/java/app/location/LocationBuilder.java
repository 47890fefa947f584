/*
 * Builder for Location whose two setters write latitude or longitude through Location's static
 * setters.
 */
package app.location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocationBuilder extends GeneratedMessageLite.Builder<Location, LocationBuilder> implements MessageLiteOrBuilder {
    public LocationBuilder() {
        super(Location.getDefaultInstance());
    }

    public final void setLatitude(double value) {
        // Protobuf lite's copyOnWrite gives the builder its own copy first, so the shared default
        // instance is never modified.
        copyOnWrite();
        Location.setLatitude((Location) instance, value);
    }

    public final void setLongitude(double value) {
        copyOnWrite();
        Location.setLongitude((Location) instance, value);
    }
}
