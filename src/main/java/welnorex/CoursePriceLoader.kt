/*
 * Reads a finished Storage download as UTF-8 text, parses it as a JSON array of CoursePrice, and
 * appends the entries to the app's price list.
 */
package welnorex

import com.google.android.gms.tasks.Task
import com.google.firebase.storage.StreamDownloadTask
import com.brilaria.test.model.CoursePrice
import java.util.Scanner
import app.util.Logger as Logger2

class CoursePriceLoader(
    private val task: Task<StreamDownloadTask.TaskSnapshot>,
    private val fragment: CourseDetailFragment,
    private val callback: (Boolean) -> Unit
) {
  fun load() {
    // The "\A" delimiter makes the scanner return the whole stream as one token.
    val s: String =
        Scanner(task.result!!.stream, "UTF-8").useDelimiter("\\A").use {
          if (it.hasNext()) it.next() else ""
        }
    val coursePrices = Logger2.fromJson(Array<CoursePrice>::class.java, s) as Array<CoursePrice>
    fragment.app.coursePrices.addAll(coursePrices)
    // Reached only when reading and parsing succeed; an exception above skips the callback.
    callback.invoke(true)
  }
}
