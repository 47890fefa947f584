/*
 * Reads a downloaded storage stream on the background thread started by DownloadSuccessListener.
 * The whole stream becomes one UTF-8 string, which is logged and then posted, along with any
 * exception, to the listener's callback on the main thread.
 */
package app.chart2;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.storage.StreamDownloadTask;

import java.util.Scanner;

import app.util.Logger;

public final class StorageDataReader
    implements
    Runnable {
  public final DownloadSuccessListener listener;
  public final StreamDownloadTask.TaskSnapshot snapshot;

  public StorageDataReader(DownloadSuccessListener listener, StreamDownloadTask.TaskSnapshot snapshot) {
    this.listener = listener;
    this.snapshot = snapshot;
  }

  @Override
  public final void run() {
    String string;
    try {
      // The "\\A" delimiter makes next() return the whole stream as one token; an empty stream has
      // no token, so an empty string is used.
      Scanner scanner = new Scanner(snapshot.getStream(), "UTF-8").useDelimiter("\\A");
      if (scanner.hasNext()) {
        string = scanner.next();
      } else {
        string = "";
      }
      scanner.close();

      Logger.log("TAG_Storage data: " + string);

      if (listener.callback != null) {
        // Posting to the main looper runs the callback on the UI thread, not on this reader
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> listener.callback.onSuccess(string));
      }

    } catch (Exception e) {
      Logger.log("TAG_Storage onFailure: " + e);
      if (listener.callback != null) {
        new Handler(Looper.getMainLooper()).post(() -> listener.callback.onFailure(e));
      }
    }
  }
}
