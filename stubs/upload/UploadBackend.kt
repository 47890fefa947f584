// Stand-in for Google datatransport's transport backend: decorates an event before it is stored.
package upload

import transport.TransportEvent

fun interface UploadBackend {
    fun decorate(event: TransportEvent): TransportEvent
}
