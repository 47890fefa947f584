// Stand-in for Firebase Storage: a gs://<bucket>/<path> reference serves the file assets/<path> that ships with the app.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.LocalStore

class FirebaseStorage private constructor() {

    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        require(fullUrl.startsWith("gs://")) { "The storage Uri must start with gs://: $fullUrl" }
        return StorageReference(fullUrl.removePrefix("gs://").substringAfter('/'))
    }

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(val path: String) {

    /** A URL that image loaders open from the app's assets. */
    val downloadUrl: Task<Uri>
        get() = try {
            LocalStore.context().assets.open(path).close()
            Tasks.forResult(Uri.parse("file:///android_asset/$path"))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    val stream: Task<StreamDownloadTask.TaskSnapshot>
        get() = try {
            Tasks.forResult(StreamDownloadTask.TaskSnapshot(LocalStore.context().assets.open(path)))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
}
