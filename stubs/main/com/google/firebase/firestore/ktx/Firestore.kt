/*
 * Stand-in for Cloud Firestore's Kotlin entry point (see ../Firestore.kt): the in-process store.
 */
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
