// Stand-ins for a renamed library list row (index, item) and the view that binds it.
package tasklist

class TaskItemHolder(val index: Int, val item: Any?)

interface TaskListView {
    fun reset()

    fun bindItem(index: Int, item: Any?, position: Int)
}
