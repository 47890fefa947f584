/*
 * Describes a lesson and its tasks; the no-argument constructor supplies empty defaults, and
 * getAwardSum totals the task awards.
 */
package com.brilaria.test.model

data class Lesson(
    val title: String,
    val desc: String,
    var isLearned: Boolean,
    var current: Boolean,
    var article: String,
    val progress: Int,
    var tasks: ArrayList<Task>
) {
    constructor() : this("", "", false, false, "", 0, arrayListOf())

    /**
     * Exposes current under an is-prefixed name, with the JVM setter fixed as setIsCurrent.
     */
    var isCurrent: Boolean get() = current; @JvmName("setIsCurrent") set(value) { current = value }

    fun getAwardSum(): Int {
        var sum = 0
        tasks.forEach {
            sum += it.award
        }
        return sum
    }
}
