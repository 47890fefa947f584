package base

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.billing.BillingConnector
import com.brilaria.test.App
import com.brilaria.test.ad_video_custom.ActivityAdRewardPlayerView
import trade.network.RetrofitClient
import android.content.Intent
import java.util.Locale

// Base Fragment for all the Fragments in the app
open class BaseFragment<BindingType : ViewDataBinding, ParentType : BaseActivity<*>>() : Fragment() {
    lateinit var parentActivity: ParentType // parent activity of the fragment
    lateinit var binding: BindingType // to access view elements of the fragment
    var rootView //root view, loaded only once
            : View? = null
    var layoutRes // layout of the Fragment
            = 0
    lateinit var preferences // Shared preferences of the app
            : SharedPreferences
    lateinit var app // main application class
            : App
    var state
            : BillingConnector? = null
    val retrofitClient = RetrofitClient()
    constructor(layoutRes: Int) : this() {
        this.layoutRes = layoutRes
    }

    open fun initViews() {}

    // replaces the content of the parent activity's navigation host with the given fragment.
    // Second argument indicates if the transaction is added to the back stack
    fun showFragment(fragment: BaseFragment<*, *>, addToBackStack: Boolean) {
        parentActivity.showFragment(fragment, addToBackStack)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The unchecked cast only checks against BaseActivity, so a ParentType mismatch fails
        // later, where a subclass member is used. It throws if the fragment is detached.
        parentActivity = activity as ParentType
        app = parentActivity.app
        preferences = parentActivity.preferences
        state = parentActivity.state
        // change locale of the resources (our content may vary depending on this property)
        val userLanguageCode = app.userLocale.code
        val res = resources
        val config = res.configuration
        config.setLocale(Locale(userLanguageCode))
        // Rewrites the shared Resources configuration each time a view is created, so text loaded
        // afterwards uses the user's language.
        res.updateConfiguration(config, res.displayMetrics)
        // Inflated once per fragment instance; when the view is recreated, e.g. on back
        // navigation, the same root and binding are returned.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
            rootView = binding.root
        }
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when rootView is reused, so initViews must
        // tolerate repeated calls.
        initViews()
    }
    /*----------------------REWARDEAD PLAYER------------------------*/

    fun showRewardAd(textViewBalance: TextView){
         val context: Context = requireContext()
         // The holder is assigned before the activity starts; a preloaded player it replaces is
         // released.
         ActivityAdRewardPlayerView.adPlayerHolder?.player?.release()
         ActivityAdRewardPlayerView.adPlayerHolder= RewardCallback(this,textViewBalance)
         context.startActivity(Intent(context, ActivityAdRewardPlayerView::class.java))

    }

}
