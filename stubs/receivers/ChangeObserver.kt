// Stand-in for a renamed library's change observer that the app receiver's kind 0 notifies.
package receivers

interface ChangeObserver {
    fun onChange()
}
