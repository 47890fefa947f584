package app.callback

// The step run once an account action (the password reset mail) has succeeded.
class PasswordResetCallback(private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() = onDone()
}
