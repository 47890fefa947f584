/*
 * Shows a course's feature list and buys the course through the store. initViews builds one text
 * row per feature line and shows a progress dialog. It then downloads course prices from Storage;
 * once CoursePriceLoader has added them, a BillingConnector is created with ActionCallback kind 0.
 * That callback stores the connector in state and calls launchPurchase to query the product.
 * startPurchase registers the purchase listener and launches the billing flow; both it and
 * launchPurchase require state to be set, or the !! throws. A completed purchase marks the course
 * bought and chosen, saves, and closes the activity.
 */
package welnorex

import android.content.Intent
import android.widget.TextView
import base.BaseFragment
import billing.BillingResult
import billing.PurchaseQueryBuilder
import app.trade.util.ActionLambda
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsResponseListener
import app.billing.BillingConnector
import com.android.billingclient.api.Purchase
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.brilaria.test.ui.MainActivity
import com.brilaria.test.ui.course.ChangeCourseActivity
import com.tradingcourses.learnhowtoinvest.R
import app.databinding.PurchaseBindingBase
import app.dialogs.ProgressDialog
import app.listeners.ClickActionListener
import app.listeners.IndexedClickListener
import app.util.Logger as Logger2

class CourseDetailFragment :
    BaseFragment<PurchaseBindingBase, ChangeCourseActivity>(R.layout.fragment_buy_course) {

  /**
   * lateinit, so it must not be read before initViews creates it.
   */
  lateinit var loadingDialog: ProgressDialog

  override fun initViews() {
    binding.cancelImage.setOnClickListener(ClickActionListener(this, 9))
    // Must be a valid index into the course_features array, or the lookup below throws.
    val courseIndex = requireArguments().getInt("keyCourseIndex")
    binding.featuresLayout.removeAllViews()
    val courseFeature = resources.getStringArray(R.array.course_features)[courseIndex]
    // Each newline-separated part becomes its own row, so "A\nB" yields two rows.
    for (s in courseFeature.split("\n")) {
      TextView(requireContext()).run {
        text = s
        textSize = resources.getDimensionPixelSize(R.dimen.feature_text_size).toFloat()
        val padding = resources.getDimensionPixelSize(R.dimen.inset_answers)
        setPadding(padding, padding, padding, padding)
        setTextAppearance(R.style.TV_Gilroy_Reg)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_feature, 0, 0, 0)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.inset_answers)
        binding.featuresLayout.addView(this)
      }
    }
    loadingDialog = ProgressDialog(requireContext())
    loadingDialog.show()
    // The loader runs only when the download completes.
    Firebase.storage
        .getReferenceFromUrl("gs://storage.example/course_discounts.json")
        .stream
        .addOnCompleteListener { task ->
          // With the prices in, the store is asked for the course product.
          CoursePriceLoader(task, this) { state = BillingConnector(parentActivity, ActionCallback(this, 0)) }.load()
        }
    binding.buyButton.setOnClickListener(IndexedClickListener(courseIndex, 1, this))
  }

  fun startPurchase(i: Int) {
    // Throws if the billing callback has not yet stored a connector.
    val z = state!!
    // Assigning the listener replaces any earlier one, so only the latest course index is applied.
    z.listener = { billingResult: BillingResult, purchases: List<Purchase>? ->
      Logger2.log(billingResult.debugMessage)
      if (!purchases.isNullOrEmpty()) {
        val sku = purchases[0].skus
        Logger2.log("sku = " + Logger2.listToString(sku))
      }
      if (billingResult.responseCode == 0 && purchases != null) {
        for (purchase in purchases) {
          // Only each purchase's first SKU is checked, and only the PURCHASED state counts, so
          // pending purchases are ignored.
          if (purchase.skus[0] == "test_inapp" &&
              purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Choice is reset before this course is marked, so it ends up as the chosen one; an
            // index above 0 first prepares the pro course.
            if (i > 0) app.prepareProCourse()
            app.resetCourseChoice()
            app.user.courses[i].isBought = true
            app.user.courses[i].isChosen = true
            app.saveData()
            preferences.edit().putBoolean("tagCourseChosen", true).apply()
            // On the first choice MainActivity opens; otherwise a "changeCourse" broadcast is
            // sent. The activity finishes either way.
            if ((parentActivity as ChangeCourseActivity).firstChooseCourse) {
              startActivity(Intent(requireContext(), MainActivity::class.java))
            } else {
              val intent = Intent()
              intent.action = "changeCourse"
              (parentActivity as ChangeCourseActivity).sendBroadcast(intent)
            }
            (parentActivity as ChangeCourseActivity).finish()
          }
        }
      } else {
        Logger2.showToast(requireContext(), "Something went wrong")
      }
    }
    val activity = parentActivity
    // Queries the in-app product and launches the flow with the first result; an empty or null
    // result launches nothing.
    z.billingClient.queryDetails(
        PurchaseQueryBuilder()
            .run {
              skus = ArrayList(ArrayList<String>().apply { add("test_inapp") })
              type = BillingClient.SkuType.INAPP
              build()
            },
        SkuDetailsResponseListener { _, details ->
          if (!details.isNullOrEmpty()) {
            z.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details[0]).build())
          }
        })
  }

  companion object {
    const val BUY_REQUEST_ID = 0

    /**
     * Runs the same product query as startPurchase, but hands the details to onSku instead of
     * launching the flow.
     */
    @JvmStatic
    fun launchPurchase(fragment: CourseDetailFragment) {
      val z = fragment.state!!
      val onSku = ActionLambda(3, fragment, fragment.binding)
      z.billingClient.queryDetails(
          PurchaseQueryBuilder()
              .run {
                skus = ArrayList(ArrayList<String>().apply { add("test_inapp") })
                type = BillingClient.SkuType.INAPP
                build()
              },
          SkuDetailsResponseListener { _, details -> onSku(details) })
    }
  }
}
