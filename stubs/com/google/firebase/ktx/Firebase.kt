// Stand-in for Firebase's ktx entry point (com.google.firebase.ktx.Firebase), which the firestore and storage extensions hang on.
package com.google.firebase.ktx

object Firebase
