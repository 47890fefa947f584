// Stand-in for Material's NavigationBarView as TaggedDelegate reads it: its private item-selected listener field.
package navigation

import com.google.android.material.navigation.NavigationBarView

class NavigationBar {
    @JvmField
    var selectedListener: NavigationBarView.OnItemSelectedListener? = null
}
