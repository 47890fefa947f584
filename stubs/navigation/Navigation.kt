// Stand-in for Material's renamed NavigationBarView as TaggedDelegate reads it: its item-selected listener field.
package navigation

import com.google.android.material.navigation.NavigationBarView

class TrackSelectionHolder {
    @JvmField
    var listener: NavigationBarView.OnItemSelectedListener? = null
}
