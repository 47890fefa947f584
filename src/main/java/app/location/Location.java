package app.location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Location extends GeneratedMessageLite<Location, LocationBuilder> implements MessageLiteOrBuilder {
    private double latitude_;
    public static final int LATITUDE_FIELD_NUMBER = 1;

    private double longitude_;
    public static final int LONGITUDE_FIELD_NUMBER = 2;

    private static final Location DEFAULT_INSTANCE = new Location();

    public static Location getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public static void setLatitude(Location location, double value) {
        location.latitude_ = value;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    public static void setLongitude(Location location, double value) {
        location.longitude_ = value;
    }

    public static Location getDefaultInstanceView() { return DEFAULT_INSTANCE; }


    public static LocationBuilder newBuilder() {
        return (LocationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                Object[] info = new Object[]{
                        "latitude_",
                        "longitude_"
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000", info);

            case 3:
                return new Location();

            case 4:
                return new LocationBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // lazily created parser, double-checked under the class lock
                Parser<Location> parser = PARSER;
                if (parser == null) {
                    synchronized (Location.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Location>(DEFAULT_INSTANCE);

                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }

        throw new UnsupportedOperationException();
    }

    private static volatile Parser<Location> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Location.class, DEFAULT_INSTANCE);
    }
}
