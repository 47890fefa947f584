// Stand-ins for lifecycle-viewmodel's CreationExtras, CreationExtras.Empty and CreationExtras.Key as the copied MutableCreationExtras uses them.
package viewmodel.factory

abstract class BaseCreationExtras {
    val map: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()
}

class EmptyExtras private constructor() : BaseCreationExtras() {
    companion object {
        val instance = EmptyExtras()
    }
}

interface ExtrasKey<T>
