// Stand-in for Firestore's client internals (core.FirestoreClient): p hands a query's documents to its task, g completes the client's start.
package com.google.firebase.firestore.core;

import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import java.util.List;

public final class FirestoreClient {
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void p(FirestoreClient client, Query query, List<?> documents, TaskCompletionSource<?> source) {
    ((TaskCompletionSource) source).trySetResult(documents);
  }

  public static void g(FirestoreClient client, TaskCompletionSource<?> source, Context context,
      FirebaseFirestoreSettings settings) {
    source.trySetResult(null);
  }
}
