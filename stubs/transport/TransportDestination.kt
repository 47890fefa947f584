// Stand-ins for Google datatransport's event destination (backend name) and event.
package transport

class TransportDestination(val backendName: String)

class TransportEvent(val payload: ByteArray)
