// Stand-in for Material's renamed date-picker piece that a dead click branch calls.
package com.google.android.material.datepicker

open class l_2 {
    fun k() {}
}
