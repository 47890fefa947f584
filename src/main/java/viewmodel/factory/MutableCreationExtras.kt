/*
 * Starts from a copy of another extras object's entries, then allows typed get and put by key; get
 * returns null for a missing key, and the no-argument form starts from EmptyExtras.instance.
 */
package viewmodel.factory

class MutableCreationExtras(initialExtras: BaseCreationExtras) : BaseCreationExtras() {

    constructor() : this(EmptyExtras.instance)

    fun <T> get(key: ExtrasKey<T>): T? {
        return map[key] as T?
    }

    fun <T> put(key: ExtrasKey<T>, value: T) {
        map[key] = value
    }

    init {
        map.putAll(initialExtras.map)
    }
}
