// Stand-in for Picasso's RequestCreator under its renamed name app.util.ImageRequest: one image load, handed on to Picasso.
package app.util;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class ImageRequest {
  private final RequestCreator request;

  public ImageRequest(Picasso picasso, Uri uri) {
    request = picasso.load(uri);
  }

  public void into(ImageView view) {
    request.into(view);
  }
}
