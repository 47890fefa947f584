package channel

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the outcome of a step that always fails: [Unit] on success, [Closed] with the failure otherwise.
 */
suspend fun <T : Any> CoroutineScope.collectBlock(): ChannelResult<T> {
    val result = runCatching<Unit> {
        // This step always fails with a NullPointerException
        throw NullPointerException()
    }

    // The block above always throws, so this always returns Closed holding that
    // NullPointerException.
    return ChannelResult<T>(if (result.isSuccess) Unit else Closed(result.exceptionOrNull()))
}
