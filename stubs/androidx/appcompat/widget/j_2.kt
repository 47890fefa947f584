// Stand-in for Play Billing's purchases-query timeout (androidx.appcompat.widget.j_2, kind 13): reports the timeout with no purchases.
package androidx.appcompat.widget

import app.dialog.r_2
import billing.a_2
import billing.i_2

class j_2(client: a_2, private val listener: r_2, kind: Int) : Runnable {
    override fun run() = listener.q(i_2.h, emptyList())
}
