// Stand-in for Firebase's executors registrar: background, lite and blocking executors (a thread per task) and the main-thread executor.
package com.google.firebase.concurrent

import android.os.Handler
import android.os.Looper
import com.google.firebase.components.ComponentContainer
import java.util.concurrent.Executor

object ExecutorsRegistrar {
    private val onNewThread = Executor { Thread(it).start() }

    @JvmStatic
    fun a(container: ComponentContainer): Executor = onNewThread

    @JvmStatic
    fun e(container: ComponentContainer): Executor = onNewThread

    @JvmStatic
    fun f(container: ComponentContainer): Executor = onNewThread

    @JvmStatic
    fun h(container: ComponentContainer): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
