package app.util

import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Picasso

// The app's image loader (Picasso); its context comes from the PicassoProvider the manifest declares.
object ImageLoader {
    fun get(): Picasso = Picasso.get()
}

// One image request: the image at uri into a view.
class ImageRequest(private val loader: Picasso, private val uri: Uri) {
    fun into(view: ImageView) {
        loader.load(uri).into(view)
    }
}
