// Stand-in for Firestore's core Query type.
package com.google.firebase.firestore.core;

public final class Query {}
