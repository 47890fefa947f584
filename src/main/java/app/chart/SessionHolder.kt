package app.chart

// One run of the app, from process start: its start time (ms) and what was already logged in it.
class Session(val timestamp: Long) {
    var shouldTrack = false
    var mode = ""
    var tradingScreenLogged = false
}

// Holds the current session; App starts one when the process starts.
object SessionHolder {
    private var session: Session? = null

    fun getSession(): Session? = session

    fun start() {
        session = Session(System.currentTimeMillis())
    }
}
