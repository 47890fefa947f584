package com.brilaria.test.model

/**
 * Data class for tasks.
 *
 * @property type Task type
 * @property title Task title
 * @property desc Task description
 * @property isComplete Describes that the task is completed or not
 * @property current Marks the task as the current one
 * @property award Task award
 * @property progress Task progress
 * @property quizList List of questions (Quiz class)
 * @property forecasting Forecasting entry (Forecasting class)
 * @property practice Practice entry (Practice class)
 * @property question Simple question entry (SimpleQuestion class)
 * @property isIgnored Whether the task is ignored, null if not set
 */
data class Task(
    val type: String,
    val title: String,
    val desc: String,
    var isComplete: Boolean,
    var current: Boolean,
    val award: Int,
    val progress: Int,
    val quizList: List<Quiz>,
    val forecasting: Forecasting,
    val practice: Practice,
    val question: SimpleQuestion,
    var isIgnored: Boolean?
) {
    var isCurrent: Boolean get() = current; @JvmName("setIsCurrent") set(value) { current = value }
}
