// Stand-in for Firestore: documents by collection and id, kept as JSON (Gson) in the app's preferences on the device.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.LocalStore
import com.google.gson.JsonObject

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        internal fun prefs() = LocalStore.prefs("firestore")

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(val path: String) {
    fun document(documentPath: String) = DocumentReference(path, documentPath)
}

class DocumentReference internal constructor(collection: String, val id: String) {
    val path = "$collection/$id"

    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(id, FirebaseFirestore.prefs().getString(path, null)))

    /** Replaces the document with the fields of data. */
    fun set(data: Any): Task<Void> {
        FirebaseFirestore.prefs().edit().putString(path, LocalStore.gson.toJson(data)).apply()
        return Tasks.forResult(null)
    }

    /** Sets one field of an existing document. */
    fun update(field: String, value: Any?): Task<Void> {
        val json = FirebaseFirestore.prefs().getString(path, null)
            ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $path"))
        val document = LocalStore.gson.fromJson(json, JsonObject::class.java)
        document.add(field, LocalStore.gson.toJsonTree(value))
        FirebaseFirestore.prefs().edit().putString(path, document.toString()).apply()
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        FirebaseFirestore.prefs().edit().remove(path).apply()
        return Tasks.forResult(null)
    }
}

class DocumentSnapshot internal constructor(val id: String, private val json: String?) {
    fun exists() = json != null

    /** The document read back as valueType, or null when it does not exist. */
    fun <T> toObject(valueType: Class<T>): T? = json?.let { LocalStore.gson.fromJson(it, valueType) }
}

class FirebaseFirestoreException(message: String) : FirebaseException(message)
