package base

// The screen a LoadingState ticks for.
interface LessonHost {
    fun stopHandlerThread()
}
