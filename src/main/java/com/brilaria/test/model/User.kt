/*
 * Represents a user whose progress and completed lessons live either at top level or inside the
 * chosen course. The current getters and setters route through proCourseIndex, falling back to the
 * user's own fields when no course is chosen. doc copies the stored fields into a DocUser, while
 * equality and hashing use only identity and top-level fields.
 */
package com.brilaria.test.model

class User(
    var id: String,
    var name: String,
    var email: String,
    var progress: Int,
    var balance: Int,
    var completedLessons: ArrayList<CompletedLesson>,
    var courses: ArrayList<Course>,
    var closedDeals: ArrayList<ClosedDeal>,
    var modelV: Int
) {

    // Index of the last chosen course, or -1 if none is chosen
    val proCourseIndex: Int get() {
        // Every course is scanned and later matches overwrite earlier ones, so chosen flags
        // [false, true, true] give 2.
        var index = -1
        courses.forEachIndexed { i, course -> if (course.isChosen) index = i }
        return index
    }

    val instance: User get() = this

    /**
     * proCourseIndex is recomputed on each call, so changing which course is chosen redirects
     * later reads at once.
     */
    fun currentProgress(): Int =
        if (proCourseIndex == -1) progress else courses[proCourseIndex].progress

    /**
     * Writes to exactly one place, leaving the top-level progress untouched while a course is
     * chosen.
     */
    fun setCurrentProgress(value: Int) = let {
        if (proCourseIndex == -1) progress = value else courses[proCourseIndex].progress = value
    }

    /**
     * Returns the live list, not a copy, so adding to it changes the user or the chosen course
     * directly.
     */
    fun currentCompletedLessons(): ArrayList<CompletedLesson> =
        if (proCourseIndex == -1) completedLessons else courses[proCourseIndex].completedLessons


    /**
     * Replaces the list reference, so anyone holding the old list keeps it unchanged.
     */
    fun setCurrentCompletedLessons(value: ArrayList<CompletedLesson>) = let {
        if (proCourseIndex == -1) completedLessons = value else courses[proCourseIndex].completedLessons = value
    }

    /**
     * Builds a new DocUser on each access with top-level progress and completedLessons;
     * chosen-course values travel only inside courses.
     */
    val doc get() = DocUser(
        id,
        name,
        email,
        progress,
        balance,
        completedLessons,
        courses,
        closedDeals,
        modelV
    )

    /**
     * Hashes the six fields equals compares, so equal users hash alike; courses, closedDeals and
     * modelV affect neither.
     */
    override fun hashCode(): Int {
        return java.util.Objects.hash(id, name, email, progress, balance, completedLessons)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a User.
        if (other?.javaClass != javaClass) return false

        other as User

        if (id != other.id) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (progress != other.progress) return false
        if (balance != other.balance) return false
        if (completedLessons != other.completedLessons) return false

        return true
    }
}
