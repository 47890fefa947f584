// Stand-ins for a renamed library progress listener and its holder.
package progress

fun interface ProgressCallback {
    fun onProgress(position: Int, argument: Any?)
}

class ProgressCallbackHolder(val callback: ProgressCallback)
