// Stand-in for a renamed enum-index lookup: https is 0, http 1, anything else -1.
package protocol;

public final class ProtocolKind {
    private ProtocolKind() {}

    public static int toIndex(String protocol) {
        if ("https".equalsIgnoreCase(protocol)) {
            return 0;
        }
        return "http".equalsIgnoreCase(protocol) ? 1 : -1;
    }
}
