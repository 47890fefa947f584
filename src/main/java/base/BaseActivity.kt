package base

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.billing.BillingConnector
import com.google.gson.GsonBuilder
import com.brilaria.test.App
import com.brilaria.test.model.UserLocale
import com.tradingcourses.learnhowtoinvest.R
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import trade.network.AuthInterceptor
import app.util.Logger

// Base activity for all the activities in the app
abstract class BaseActivity<B : ViewDataBinding>(var layoutRes: Int) : AppCompatActivity() {
    lateinit var preferences: SharedPreferences
    lateinit var app: App
    var state: BillingConnector? = null
    lateinit var binding: B // binding to access views of the activity layout

    // if we need to init the views of the activity (loading data, setting listeners, etc)
    abstract fun initViews()

    // replaces the content of the navigation host with the given fragment.
    // Second argument indicates if the transaction is added to the back stack
    fun showFragment(fragment: BaseFragment<*, *>, addToBackStack: Boolean) {
        // A fragment already on screen is not replaced with itself.
        if (fragment.isVisible) {
            return
        }

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.nav_host_fragment, fragment)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null)
        }
        // Allows committing after the activity state is saved; such a transaction can be lost if
        // the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Final so subclasses cannot change the order below; they hook in through initViews, which
     * runs only after the binding is set.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // let the decor view fit the system windows
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }

        // get shared preferences of the app from the device memory
        preferences =
            getSharedPreferences(App.PREFERENCES, Context.MODE_PRIVATE)
        // if we have saved locale, load it from Shared Preferences to application class
        val appUserLocale = preferences.getString(
            "tagAppUserLocale",
            null
        ) // get stored locale string from shared preferences
        if (appUserLocale != null) {
            val deSerializedLocale = Logger.fromJson(
                UserLocale::class.java,
                appUserLocale
            ) //de-serialize the String to Locale
            // This runs after attachBaseContext has already built this activity's context from the
            // previous app.userLocale, so the loaded value applies to contexts created later.
            app.userLocale = deSerializedLocale // assign the successfully
            // de-serialized locale to the Application class
        }

        // Reset on every creation; fragments copy this value in onCreateView.
        state = null

        // inflating the views to the binding class
        binding = DataBindingUtil.setContentView(this, layoutRes)
        initViews()
    }

    override fun onResume() {
        super.onResume()
    }

    init {
        val baseUrl = System.getProperty("backend.url", "https://backend.example/api/1.0/")
        // Retrofit requires the base url to end with a slash
        val url = if (!baseUrl.endsWith("/")) "$baseUrl/" else baseUrl
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().create()
                )
            )
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(AuthInterceptor())
                    .readTimeout(5, TimeUnit.SECONDS)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .build()
            )
            .build()

    }

    // function to override the language and locale of the application (main Application class)
    // Called before onCreate() function of the activity
    final override fun attachBaseContext(base: Context?) {
        // create the configuration and context to override user locale
        app = base?.applicationContext as App
        // The cast just above throws if base is null or the application class is not App, so
        // config!! below can rely on base being non-null.
        val userLanguageCode = app.userLocale.code
        val locale = Locale(userLanguageCode)
        // Changes the process-wide default locale, which affects formatting everywhere, not only
        // in this activity.
        Locale.setDefault(locale)
        val config = base?.resources?.configuration
        config?.setLocale(locale)
        super.attachBaseContext(base?.createConfigurationContext(config!!))
    }
}
