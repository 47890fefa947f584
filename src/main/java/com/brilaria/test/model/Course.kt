/*
 * Stores a course's id, token, progress and completed lessons, plus bought and chosen flags.
 */
package com.brilaria.test.model

import java.util.ArrayList

class Course(
    var id: String, var token: String, isBought: Boolean, isChosen: Boolean,
    var progress: Int, var completedLessons: ArrayList<CompletedLesson>
) {
    /**
     * Setting this to false also clears isChosen; setting it to true leaves isChosen unchanged.
     */
    var isBought: Boolean = false
        set(value) {
            field = value

            if (!value) {
                isChosen = false
            }
        }
    var isChosen: Boolean = false
    /**
     * Reads and writes pass through isBought, so its setter rule applies here too.
     */
    var bought: Boolean get() = isBought; @JvmName("setBoughtAlias") set(value) { isBought = value }

    init {
        this.isBought = isBought
        this.isChosen = isChosen
    }
}
