package app.main

import app.databinding.BottomNavBinding
import com.brilaria.test.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

// Brings the studying tab in step with the user's courses once they are synced, if it is on screen.
class CourseSyncCoroutine(private val activity: MainActivity, private val binding: BottomNavBinding) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.studyingFragment.isResumed) activity.studyingFragment.refreshUi()
    }
}
