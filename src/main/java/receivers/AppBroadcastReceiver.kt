/*
 * Handles several unrelated broadcasts with one receiver class. The kind fixed at construction
 * picks the branch of onReceive that runs, and that branch casts object to the type it expects.
 * The typed constructors set kind 7 for AppConfig, 1 for NetworkTypeObserver and 3 for
 * AudioCapabilitiesWatcher. Kinds 0, 2, 4, 5 and 6 need the general constructor with an object of
 * the matching type, or the cast fails with ClassCastException when a broadcast arrives. Kinds
 * above 7 or below 0 go to onMainAction, which treats object as MainActivity.
 */
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.Log
import app.util.Logger
import audio.AudioCapabilitiesReader
import audio.AudioCapabilitiesWatcher
import com.brilaria.test.ui.MainActivity
import com.tradingcourses.learnhowtoinvest.R
import connectivity.ConnectivityMonitor
import constraints.BroadcastListener
import constraints.NetworkStateTracker
import app.chart2.AppConfig
import dispatch.Checks
import network.DeviceInfo
import network.NetworkTypeCallback
import network.NetworkTypeObserver
import tracking.RequestTracker

internal class AppBroadcastReceiver : BroadcastReceiver {
	var kind: Int
	val `object`: Any
	public constructor
		(
			`object`: Any,
			kind: Int,
		) : super() {
		this.kind= kind
		this.`object`= `object`
	}
	public constructor
		(
			`object`: AppConfig,
		)
		: this
		(
			`object` = `object`,
			kind = 7
		)
	public constructor
		(
			`object`: NetworkTypeObserver,
		)
		: this
		(
			`object` = `object`,
			kind = 1
		)
	public constructor
		(
			`object`: AudioCapabilitiesWatcher,
		)
		: this
		(
			`object` = `object`,
			kind = 3
		)
	public override fun onReceive
		(
			context: Context,
			intent: Intent?,
		) {
		when
			(kind)
		{
			// KIND_NONE is 0, so this branch needs object to be a ChangeObserver.
			KIND_NONE -> {
				(`object` as ChangeObserver).onChange()
			}
			1 -> {
				val connectivityManager: ConnectivityManager? =
					context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
				val state: Int = run {
					if (connectivityManager == null) {
						return@run 0
					}
					val info: NetworkInfo? =
						try
						{
							connectivityManager.activeNetworkInfo
						}
						catch (e: SecurityException)
						{
							return@run 0
						}
					if (info == null || !info.isConnected) {
						return@run 1
					}
					when (info.type) {
						0, 4, 5 -> {
							// mobile types are resolved by their subtype below
						}
						1 -> return@run 2
						6 -> return@run 5
						9 -> return@run 7
						else -> return@run 8
					}
					when (info.subtype) {
						1, 2 -> 3
						3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
						13 -> 5
						18 -> 2
						// Subtype 20 gives 9 only on SDK 29 and later, and 0 before that.
						20 -> if (DeviceInfo.sdkInt >= 29) 9 else 0
						else -> 6
					}
				}
				val observer: NetworkTypeObserver =
					`object` as NetworkTypeObserver
				// With state 5 on SDK 31 or later, the observer is handed to a NetworkTypeCallback
				// that is registered and then unregistered, instead of being updated directly. A
				// RuntimeException from either call falls back to reporting 5.
				if (DeviceInfo.sdkInt >= 31 && state == 5) {
					try
					{
						val telephonyManager: TelephonyManager =
							context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
						val callback = NetworkTypeCallback(observer)
						telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
						telephonyManager.unregisterTelephonyCallback(callback)
					}
					catch (e: RuntimeException)
					{
						NetworkTypeObserver.updateNetworkType(observer, 5)
					}
				} else {
					NetworkTypeObserver.updateNetworkType(observer, state)
				}
			}
			2 -> {
				Checks.fail(`object`)
			}
			3 -> {
				// The sticky broadcast delivered at registration is ignored. Only later broadcasts
				// re-read the capabilities from the intent, using the watcher's current attributes
				// and routed device.
				if (!isInitialStickyBroadcast()) {
					val watcher: AudioCapabilitiesWatcher =
						`object` as AudioCapabilitiesWatcher
					watcher.onCapabilitiesChanged(
						AudioCapabilitiesReader.read(
							context,
							intent,
							watcher.audioAttributes,
							watcher.routedDevice
						)
					)
				}
			}
			4 -> {
				if (intent != null) {
					(`object` as BroadcastListener).onBroadcastReceive(intent)
				}
			}
			5 -> {
				// Other actions, or a null intent or action, are ignored. The tracker then
				// re-reads its current state and stores it.
				if (intent != null && intent.action != null
					&& intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
					androidx.work.Logger.get()
						.debug(NetworkStateTracker.TAG,
							"Network broadcast received")
					val tracker: NetworkStateTracker =
						`object` as NetworkStateTracker
					tracker.setState(tracker.currentState())
				}
			}
			6 -> {
				val monitor: ConnectivityMonitor =
					`object` as ConnectivityMonitor
				val wasConnected: Boolean =
					monitor.isConnected
				monitor.isConnected = ConnectivityMonitor
					.checkConnected(context)
				// Only a change between connected and disconnected is logged. When the change is
				// to connected, the listener's requests are restarted while holding the lock on
				// its requestManager.
				if (wasConnected != monitor.isConnected) {
					if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
						Log
							.d("ConnectivityMonitor",
								"connectivity changed, isConnected: "
									+ monitor.isConnected)
					}
					val listener = monitor.listener
					if (monitor.isConnected) {
						synchronized(listener.requestManager) {
							(listener.requestTracker as RequestTracker).restartRequests()
						}
					}
				}
			}
			7 -> {
				if (intent != null) {
					val action: String? =
						intent.action
					if ("android.intent.action.AIRPLANE_MODE" == action) {
						// Without a state extra nothing is sent. Otherwise the boolean becomes 1
						// or 0 and travels as arg1 of message 10 to the config's handler.
						if (intent.hasExtra("state")) {
							val config: AppConfig =
								`object` as AppConfig
							val state: Int =
								if (intent.getBooleanExtra("state", false)) 1 else 0
							with (config.handler)
							{
								sendMessage(obtainMessage(10, state, 0))
							}
						}
					} else if ("android.net.conn.CONNECTIVITY_CHANGE" == action) {
						val connectivityManager: ConnectivityManager =
							context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
						val config: AppConfig =
							`object` as AppConfig
						// The active NetworkInfo, which may be null, is sent as the obj of message
						// 9.
						val info: NetworkInfo? =
							connectivityManager.activeNetworkInfo
						with (config.handler)
						{
							sendMessage(obtainMessage(9, info))
						}
					}
				}
			}
			else -> {
				// The !! throws a NullPointerException if this fallback kind receives a null
				// intent.
				onMainAction(
					intent = intent!!)
			}
		}
	}
	/**
	 * Unregisters the activity's actionReceiver and ignores any exception from that call. It then
	 * stores the keyBackLesson extra, which defaults to false, and acts on three known actions.
	 * Any other action only updates backFromLesson.
	 */
	private fun onMainAction
		(
			intent: Intent,
		) {
		(`object` as MainActivity).let {
			try {
				it.unregisterReceiver(it.actionReceiver)
			} catch (ignored: Exception) {}
			Logger.log("mainReceiver")
			it.backFromLesson = intent.getBooleanExtra("keyBackLesson", false)
			when (intent.action) {
				"changeCourse" -> it.syncUserId()
				"goToBrokers" -> {
					Logger.log("goToBrokers")
					it.binding.navigationView.selectedItemId = R.id.brokers
				}
				"goToTrading" -> {
					Logger.log("goToTrading")
					it.binding.navigationView.selectedItemId = R.id.trading
				}
			}
		}
	}
	private companion object {
		private val KIND_NONE: Int
			= 0
	}
}
