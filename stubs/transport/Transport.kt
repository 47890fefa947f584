// Stand-ins for grpc-okhttp's client stream (OkHttpClientStream), its method, transport state and start, and an endpoint with its protocol.
package transport

import common.PendingRequest

class Params

class Endpoint(@JvmField val protocol: String)

class StreamMethod(@JvmField val fullName: String)

/** The stream's transport state: its lock, and the start once it happened. */
class StreamState {
    @JvmField
    val lock = Any()
    var request: PendingRequest? = null
    var path: String? = null
}

/** The client stream: its method, whether it is sent as GET, and its state. */
class OkHttpClientStream(@JvmField val method: StreamMethod) {
    @JvmField
    var useGet = false

    @JvmField
    val state = StreamState()
}

object StreamHelper {
    @JvmStatic
    fun startStream(state: StreamState, request: PendingRequest, path: String) {
        state.request = request
        state.path = path
    }
}
