// Stand-in for Firebase's user-agent publisher: its component is a publisher.
package com.google.firebase.platforminfo

import com.google.firebase.components.ComponentContainer

class DefaultUserAgentPublisher {
    companion object {
        @JvmStatic
        fun a(container: ComponentContainer): Any = DefaultUserAgentPublisher()
    }
}
