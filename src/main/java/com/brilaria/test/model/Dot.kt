/*
 * Holds a rate at a Calendar time; timestamp gives whole seconds and drops the milliseconds.
 */
package com.brilaria.test.model

import java.util.Calendar

data class Dot(
        var time: Calendar,
        var rate: Float
) {
    val timestamp: Long get() = time.timeInMillis / 1000
}
