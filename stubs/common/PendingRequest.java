// Stand-in for grpc's renamed Metadata as the copied stream sink passes it on: the request headers.
package common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PendingRequest {
    public final Map<String, String> headers = new LinkedHashMap<>();
}
