/*
 * Shows the top brokers list. initViews shows the spinner, hides the warning and downloads a JSON
 * file from Firebase Storage. On success the text is parsed into TopBrokers and posted to the root
 * view, wrapped with a lambda that calls showBrokers, which fills the title and the list. On
 * failure the spinner gives way to the warning.
 */
package brokers

import adapters.ItemAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBindingBase
import app.dialogs.DispatchRunnable
import app.util.Logger
import base.BaseFragment
import com.brilaria.test.model.TopBrokers
import com.brilaria.test.ui.MainActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.tradingcourses.learnhowtoinvest.R

// The brokers tab: the top brokers list from storage, with its date title; the warning shows when it can't be had.
class BrokersFragment : BaseFragment<ListScreenBindingBase, MainActivity>(R.layout.fragment_brokers) {

    override fun initViews() {
        // The spinner and the warning are reset each time the view is built, because every
        // initViews starts a new download.
        binding.progressBar.visibility = View.VISIBLE
        binding.secondaryText.visibility = View.GONE
        Firebase.storage.getReferenceFromUrl(BROKERS_URL).stream.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // use closes the reader, and with it the download stream, after the whole file has
                // been read as one string.
                val json = task.result.stream.reader().use { it.readText() }
                val topBrokers = Logger.fromJson(TopBrokers::class.java, json)
                // The parsed TopBrokers is handed to the lambda through the runnable posted to the
                // root view, so showBrokers runs from that view's message queue.
                binding.root.post(DispatchRunnable(7, { brokers: TopBrokers -> showBrokers(brokers) }, topBrokers))
            } else {
                // A failed download leaves the list empty, and only the warning text tells the
                // user.
                binding.progressBar.visibility = View.GONE
                binding.secondaryText.visibility = View.VISIBLE
            }
        }
    }

    private fun showBrokers(topBrokers: TopBrokers) {
        binding.progressBar.visibility = View.GONE
        binding.primaryText.text = topBrokers.date_title
        // The layout manager and adapter are set only once data has arrived, so before then the
        // RecyclerView has nothing to lay out.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ItemAdapter(1, topBrokers.brokers)
    }

    companion object {
        const val BROKERS_URL = "gs://storage-bucket.example/brokers.json"
    }
}
