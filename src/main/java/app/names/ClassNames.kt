/*
 * Exposes LessonFragment's canonical class name twice, as static fields via JvmField.
 */
package app.names

import app.lesson.LessonFragment

object ClassNames {

    @JvmField
    val pageName = LessonFragment::class.java.canonicalName as String

    @JvmField
    val pageNameCopy = LessonFragment::class.java.canonicalName as String

}
