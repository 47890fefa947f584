/*
 * Failure listener for a storage download: logs the exception and passes it on to the banner
 * callback when one was given; with a null callback only the log remains.
 */
package app.chart2;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import app.banners.BannersLoadHandler;

public final class DownloadFailureListener implements OnFailureListener {
  public final BannersLoadHandler callback;

  public DownloadFailureListener(BannersLoadHandler callback) {
    this.callback = callback;
  }

  @Override
  public final void onFailure(Exception e) {
    Log.i("TAG_Storage ", "onFailure Exception: " + e);
    if (this.callback != null) {
      this.callback.onFailure(e);
    }
  }
}
