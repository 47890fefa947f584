/*
 * Holds one lesson's learned flag, per-task booleans and a map of ignored tasks.
 */
package com.brilaria.test.model

import java.util.ArrayList
import java.util.HashMap

data class CompletedLesson(
    var isLearned: Boolean,
    val tasks: ArrayList<Boolean>,
    private var tasks_ignored: HashMap<Int, Boolean> = HashMap()
) {
    /**
     * If the backing field is null despite its type, stores and returns an empty map.
     */
    val tasksIgnored: HashMap<Int, Boolean> get() {
        if (tasks_ignored == null) {
            tasks_ignored = HashMap()
        }

        return tasks_ignored!!
    }
}
