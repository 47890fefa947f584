// Stand-in for a renamed library interface that opens a file channel (TaggedDelegate's openChannel).
package channel;

import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

public interface ChannelSource {
    FileChannel openChannel() throws FileNotFoundException;
}
