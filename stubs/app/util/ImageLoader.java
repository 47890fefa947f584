// Stand-in for Picasso under its renamed name app.util.ImageLoader: hands on to Picasso's singleton.
package app.util;

import com.squareup.picasso.Picasso;

public final class ImageLoader {
  private ImageLoader() {
  }

  /** Picasso.get(); it takes its context from Picasso's PicassoProvider, which the manifest must declare. */
  public static Picasso get() {
    return Picasso.get();
  }
}
