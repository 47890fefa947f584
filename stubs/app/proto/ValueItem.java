// Stand-in for a Firebase SDK protobuf-lite value message that PairBuilder passes on.
package app.proto;

public final class ValueItem {
}
