// Stand-in for okhttp's renamed Headers.Builder: names and values, alternating.
package viewmodel;

import java.util.ArrayList;
import java.util.List;

public final class StringPairs {
    public final List<String> entries = new ArrayList<>();
}
