// Stand-in for Firebase's component types: the container a registrar builds from, and the factory it calls.
package com.google.firebase.components

interface ComponentContainer

fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}
