// Stand-ins for appcompat's renamed MenuBuilder and MenuBuilder.Callback as TaggedDelegate implements them.
package menu

import android.view.MenuItem

class ListenerHolder

interface ResultCallback {
    fun onNavigationItemSelected(menu: ListenerHolder?, item: MenuItem): Boolean

    fun onOpened(menu: ListenerHolder?)
}
