/*
 * Reacts to a finished Play services task in a way chosen by an integer kind, casting the stored
 * target to whatever that kind needs. Kind 0 stores an ID token on the app. Kinds 1 and 2 call
 * back a function. Kind 3 starts loading remote config on the IO dispatcher. The remaining kinds
 * load a downloaded image URI into a view and then show it.
 */
package app.callback

import android.net.Uri
import android.view.View
import app.databinding.CardBindingBase
import app.util.Logger
import app.main.LoadRemoteConfigCoroutine
import studying.StudyingFragment
import app.util.ImageLoader
import app.util.ImageRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult
import com.brilaria.test.App
import com.brilaria.test.ui.MainActivity
import com.google.firebase.storage.StreamDownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class TaskCompleteListener<T>(
    @JvmField val target: Any?, @JvmField val kind: Int,
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        when (kind) {
            0 -> {
                val app = target as App
                if (task.isSuccessful) {
                    // The token can be null, and it is stored as it is.
                    val idToken: String? = (task.getResult() as GetTokenResult).token
                    app.userToken = idToken
                    Logger.log("user token received")
                }
            }
            1 -> {
                val function = target as (Boolean) -> Unit

                // Called on both success and failure, with the outcome passed as its argument.
                function.invoke(task.isSuccessful)
            }

            2 -> {
                val unitFunction = target as () -> Unit

                // Unlike kind 1, nothing is called when the task fails.
                if (task.isSuccessful) {
                    unitFunction.invoke()
                }
            }

            3 -> (target as MainActivity).let { activity ->
                if (task.isSuccessful) {
                    Logger.launch(
                        CoroutineScope(Dispatchers.IO), null,
                        { LoadRemoteConfigCoroutine(task as Task<StreamDownloadTask.TaskSnapshot>, activity).load() }, 3
                    )
                }
            }

            4 -> (target as CardBindingBase).let { screenBinding ->
                if (task.isSuccessful) {
                    val loader = ImageLoader.get()
                    // The task result must be a Uri here, or the cast throws.
                    val result = task.result as Uri
                    ImageRequest(loader, result).into(screenBinding.icon)
                    // Made visible only on success after the load request is made, so a failed
                    // task leaves the icon's visibility unchanged.
                    screenBinding.icon.setVisibility(View.VISIBLE)
                }
            }
            else ->
                (target as StudyingFragment).let { fragment ->
                    if (task.isSuccessful) {
                        val loader = ImageLoader.get()
                        val result = task.result as Uri
                        ImageRequest(loader, result).into(fragment.binding.promoImage)
                        fragment.binding.promoImage.setVisibility(View.VISIBLE)
                    }
                }
        }
    }
}
