// Stand-in for a renamed library listener told of a selected item.
package chart

import androidx.media3.exoplayer.source.MediaSource

interface ChartView {
    fun onLessonSelected(id: Int, item: MediaSource.MediaPeriodId, position: Int)
}
