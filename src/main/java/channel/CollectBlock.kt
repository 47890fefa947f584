package channel

import kotlinx.coroutines.CoroutineScope as e0_2

/**
 * Wraps the outcome of a step that always fails: [Unit] on success, [Closed] with the failure otherwise.
 */
suspend fun <T : Any> e0_2.collectBlock(): ChannelResult<T> {
    val result = runCatching<Unit> {
        // This step always fails with a NullPointerException
        throw NullPointerException()
    }

    // The block above always throws, so this always returns Closed holding that
    // NullPointerException.
    return ChannelResult<T>(if (result.isSuccess) Unit else Closed(result.exceptionOrNull()))
}
