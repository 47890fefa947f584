// Stand-in for a renamed library interface that gives an endpoint's default port (TaggedDelegate's getPort).
package connection;

public interface ConnectionConfig {
    int getPort();
}
