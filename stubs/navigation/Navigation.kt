// Stand-ins for Material's renamed NavigationBarView (its item-selected listener field) and OnItemSelectedListener.
package navigation

import android.view.MenuItem

interface NavigationHandle {
    fun onNavigationItemSelected(item: MenuItem): Boolean
}

class TrackSelectionHolder {
    @JvmField
    var listener: NavigationHandle? = null
}
