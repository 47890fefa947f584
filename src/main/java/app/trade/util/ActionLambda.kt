package app.trade.util

import android.view.View
import app.databinding.AnswerDialogBindingBase
import app.databinding.PurchaseBindingBase
import app.lesson.TaskPageFragment
import app.quiz.DeferredClickRunnable
import com.android.billingclient.api.SkuDetails
import java.text.NumberFormat
import java.util.Currency
import welnorex.CourseDetailFragment

/**
 * kind 3: the store's answer for the course product (fragment: CourseDetailFragment) shows the
 * course's price, the price before its discount and the discount, and ends the loading dialog.
 * kind 4: an answer row of a simple question was chosen (fragment: TaskPageFragment); the rows stop
 * answering and the right or wrong result follows.
 */
class ActionLambda(
    private val kind: Int,
    private val fragment: Any,
    private val binding: Any
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                fragment as CourseDetailFragment
                binding as PurchaseBindingBase
                value as List<SkuDetails>?
                val found = value?.isNotEmpty() == true
                val courseId = fragment.app.user.courses[fragment.requireArguments().getInt("keyCourseIndex")].id
                val price = fragment.app.coursePrices.find { it.id == courseId }
                if (found && price != null) {
                    val details = value!!.first()
                    val format = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(details.priceCurrencyCode) }
                    binding.discountText.text = "-${price.discount}%"
                    binding.priceText.text = details.price
                    binding.oldPriceText.text = format.format(details.priceAmountMicros / 1e6 * 100 / (100 - price.discount))
                } else binding.discountText.text = ""
                binding.buyButton.isEnabled = found
                fragment.loadingDialog.cancel()
            }
            else -> {
                fragment as TaskPageFragment
                val rows = (binding as AnswerDialogBindingBase).contentLayout
                for (i in 0 until rows.childCount) rows.getChildAt(i).findViewById<View>(com.tradingcourses.learnhowtoinvest.R.id.ll_answer).isEnabled = false
                rows.post(DeferredClickRunnable(fragment, if (value == true) 0 else 1))
            }
        }
    }
}
