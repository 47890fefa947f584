/*
 * Describes an instrument by display label, type code and active flag, and supplies a starter list
 * of seven active instruments.
 */
package com.brilaria.test.model

import java.util.ArrayList

data class CurrentInstr(

    var label: String = "EUR/USD",
    var type: String = "EURUSD",
    @set:JvmName("updateActive") var active: Boolean = true

) {
    /**
     * The property setter is renamed to updateActive so that this method can use the JVM name
     * setActive without a clash.
     */
    fun setActive(active: Boolean) { this.active = active }

    companion object {
        /**
         * Returns a new list on each call.
         */
        fun defaultList(): List<CurrentInstr> {
            val listDef = ArrayList<CurrentInstr>()

            listDef.add(CurrentInstr("AUD/USD","AUDUSD",true))
            listDef.add(CurrentInstr("BTC/USD","BTCUSD",true))
            listDef.add(CurrentInstr("CHF/USD","CHFUSD",true))
            listDef.add(CurrentInstr("EUR/USD","EURUSD",true))
            listDef.add(CurrentInstr("JPY/USD","JPYUSD",true))
            listDef.add(CurrentInstr("NZD/USD","NZDUSD",true))
            listDef.add(CurrentInstr("RUB/USD","RUBUSD",true))

            return listDef
        }
    }

}
