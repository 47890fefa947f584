package app.callback

// Runs action when a chart step ends; kind tells the caller's step (2, 3: a rate added; 4: queued).
class ChartStepCallback(val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
