package welnorex

// Posted after a course switch: the cards show the new choice.
class ShowCoursesTask(private val fragment: ChangeCourseListFragment, private val index: Int) : Runnable {
    override fun run() {
        if (fragment.isAdded) fragment.showCourses()
    }
}
