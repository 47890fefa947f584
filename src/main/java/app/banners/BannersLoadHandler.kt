package app.banners

// Told how loading the banner file from storage ended: its text, or the error.
interface BannersLoadHandler {
    fun onSuccess(text: String)

    fun onFailure(e: Exception)
}
