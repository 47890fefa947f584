/*
 * Groups Data rates under a start Calendar; no-arg instances start empty at now.
 */
package com.brilaria.test.model

import java.util.ArrayList
import java.util.Calendar

data class Candle(var start: Calendar, var rates: ArrayList<Data>) {

    constructor() : this(Calendar.getInstance(), ArrayList())
}
