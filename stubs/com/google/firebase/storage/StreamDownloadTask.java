// Stand-in for Firebase Storage's StreamDownloadTask: only its TaskSnapshot, which hands the downloaded stream on.
package com.google.firebase.storage;

import java.io.InputStream;

public final class StreamDownloadTask {
  private StreamDownloadTask() {}

  public static final class TaskSnapshot {
    private final InputStream stream;

    TaskSnapshot(InputStream stream) {
      this.stream = stream;
    }

    public InputStream getStream() {
      return stream;
    }
  }
}
