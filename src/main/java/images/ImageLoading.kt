package images

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader

// Loads the image at url (a web or file address) into this view.
fun ImageView.loadImage(context: Context, url: String) {
    ImageLoader.get().load(url).into(this)
}
