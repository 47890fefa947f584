package app.callback

// A step that does nothing when run: the close action of dialogs and charts that need none.
class CloseCallback : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField val INSTANCE = CloseCallback()
        @JvmField val ON_INIT = INSTANCE
        @JvmField val ON_ADD = INSTANCE
    }
}
