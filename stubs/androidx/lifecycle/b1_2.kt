// Adapter for the renamed ViewModelProvider.Factory: create(Class) is a(Class); p(Class, extras) is the extras overload.
package androidx.lifecycle

import viewmodel.factory.MutableCreationExtras

interface b1_2 : ViewModelProvider.Factory {
    fun a(modelClass: Class<*>): ViewModel

    fun p(modelClass: Class<*>, extras: MutableCreationExtras): ViewModel

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = a(modelClass) as T
}
