/*
 * Stand-in for the called members of Cloud Firestore (a hosted service that is not served here).
 * An in-process store: documents live in memory, and snapshot listeners get the same
 * ADDED / MODIFIED / REMOVED changes Firestore sends, on the main thread. The backend replacement
 * writes `finishedRoutes` documents through DocumentReference.set.
 */
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Keeps documents in memory, grouped by collection path. Each write or delete re-runs every
 * listener on that path. A listener compares the documents matching its query with the set it saw
 * last, and posts the ADDED, MODIFIED and REMOVED changes to the main looper. Its first run is
 * always posted, even when there are no changes.
 */
class FirebaseFirestore private constructor() {
    private val documents = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()
    private val listeners = ArrayList<Listener>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    @Synchronized
    internal fun write(path: String, id: String, data: Map<String, Any?>?) {
        val collection = documents.getOrPut(path) { LinkedHashMap() }
        if (data == null) collection.remove(id) else collection[id] = data
        listeners.filter { it.query.path == path }.forEach { it.refresh() }
    }

    @Synchronized
    internal fun listen(query: Query, eventListener: EventListener<QuerySnapshot>): ListenerRegistration =
        Listener(query, eventListener).also { listeners.add(it); it.refresh() }

    private inner class Listener(
        val query: Query,
        val eventListener: EventListener<QuerySnapshot>
    ) : ListenerRegistration {
        private var seen: Map<String, Map<String, Any?>>? = null
        @Volatile private var removed = false

        fun refresh() {
            val current = documents[query.path].orEmpty().filterValues { query.matches(it) }
            val before = seen.orEmpty()
            val changes = ArrayList<DocumentChange>()
            current.forEach { (id, data) ->
                when {
                    id !in before -> changes.add(DocumentChange(DocumentChange.Type.ADDED, QueryDocumentSnapshot(id)))
                    before[id] != data -> changes.add(DocumentChange(DocumentChange.Type.MODIFIED, QueryDocumentSnapshot(id)))
                }
            }
            before.keys.filter { it !in current }
                .forEach { changes.add(DocumentChange(DocumentChange.Type.REMOVED, QueryDocumentSnapshot(it))) }
            val first = seen == null
            seen = current
            if (first || changes.isNotEmpty()) {
                // The error argument is always null in this stub, unlike Firestore, which can
                // deliver a FirebaseFirestoreException here.
                Handler(Looper.getMainLooper()).post { if (!removed) eventListener.onEvent(QuerySnapshot(changes), null) }
            }
        }

        override fun remove() {
            removed = true
            synchronized(this@FirebaseFirestore) { listeners.remove(this) }
        }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>>
) {
    fun whereEqualTo(field: String, value: Any?): Query = Query(firestore, path, filters + (field to value))

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.listen(this, listener)

    internal fun matches(data: Map<String, Any?>): Boolean = filters.all { (field, value) -> data[field] == value }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path, emptyList()) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, path, documentPath)
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
    val id: String
) {
    /**
     * The write happens at once and the returned Task is already complete, unlike Firestore, where
     * the task completes only after the backend commits the write.
     */
    fun set(data: Map<String, Any?>): Task<Void> {
        firestore.write(path, id, HashMap(data))
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        firestore.write(path, id, null)
        return Tasks.forResult(null)
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)

class QuerySnapshot internal constructor(val documentChanges: List<DocumentChange>)

class QueryDocumentSnapshot internal constructor(val id: String)

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}
