/*
 * Success listener for a streaming storage download: casts the result to a stream snapshot and
 * hands it to a StorageDataReader on a new thread, which reports to this listener's callback.
 */
package app.chart2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StreamDownloadTask;

import app.banners.BannersLoadHandler;

public final class DownloadSuccessListener implements OnSuccessListener {
  public final BannersLoadHandler callback;

  public DownloadSuccessListener(BannersLoadHandler callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    StreamDownloadTask.TaskSnapshot snapshot = (StreamDownloadTask.TaskSnapshot) result;
    new Thread(new StorageDataReader(this, snapshot)).start();
  }
}
