// Stand-in for a renamed library listener told of a selected item.
package chart

import app.dialog.LessonItem

interface ChartView {
    fun onLessonSelected(id: Int, item: LessonItem, position: Int)
}
