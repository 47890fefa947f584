/*
 * Shows one of three kinds of rows, with the kind fixed for the whole list by the constructor's
 * viewType: 0 for OnBoarding pages, 1 for Broker cards, and any other value for ClosedDeal rows.
 * onCreateViewHolder inflates the layout for that kind, and onBindViewHolder casts both the holder
 * and items[position] back to the matching types. Every element of items must therefore be of the
 * type that viewType selects, or binding throws ClassCastException.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.TaskCompleteListener
import app.databinding.CardBindingBase
import app.databinding.DealItemBaseBinding
import app.databinding.PhotoItemBaseBinding
import brokers.BrokerViewHolder
import listeners.ClickListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.brilaria.test.model.Broker
import com.brilaria.test.model.ClosedDeal
import com.brilaria.test.model.OnBoarding
import com.tradingcourses.learnhowtoinvest.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.util.Logger
import ui.binding.BindingViewHolder

/**
 * Adapter for
 * - on-boarding pages
 * - brokers
 * - closed deals
 */
class ItemAdapter(
    val viewType: Int,
    val items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every viewType gives the full list size, so an empty items list shows no rows.
     */
    override fun getItemCount(): Int {
        return when(viewType) {
            0 -> items.size
            1 -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Switches on the adapter's viewType, not a per-row type; the holder casts hold because
        // onCreateViewHolder built the holder from the same value.
        when(viewType) {
            0 -> {
                holder as OnBoardingViewHolder
                val page = items[position] as OnBoarding

                Logger.log("res = ${page.img}")
                holder.binding.apply {
                    photoIcon.setImageResource(page.img)
                    titleText.text = page.title
                    subtitleText.text = page.subTitle
                }
            }
            1 -> {
                holder as BrokerViewHolder
                val broker = items[position] as Broker
                // Inside apply the binding is the receiver, so the this handed to
                // TaskCompleteListener below is this row's CardBindingBase; getReferenceFromUrl
                // throws IllegalArgumentException if broker.img is not a Firebase Storage URL.
                holder.binding.apply {
                    // INVISIBLE hides the icon but keeps its space in the card layout.
                    icon.visibility = View.INVISIBLE
                    valueText.text = broker.title

                    // The escaped dollar sign is a literal prefix, so a minDeposit of 250 shows as
                    // "$250".
                    titleText.text = "\$${broker.minDeposit}"

                    subtitleText.text = broker.rating.toString()

                    actionButton.setOnClickListener(
                        ClickListener(
                            6,
                            holder,
                            broker
                        )
                    )

                    // Load picture
                    Firebase.storage
                        .getReferenceFromUrl(broker.img)
                        .downloadUrl
                        .addOnCompleteListener(
                            TaskCompleteListener(
                                this,
                                4
                            )
                        )
                }
            }
            else -> {
                holder as BindingViewHolder
                val item = (items[position] as ClosedDeal)

                holder.binding.apply {
                    // The assignment inside let makes the lambda return Unit, so the run fallback
                    // to item.title is taken only when instr is null.
                    item.instr?.let { titleText.text = it.label }
                        ?: run { titleText.text = item.title }

                    // Uses five decimal places and the default locale, so a rate of 1.234567 shows
                    // as "1.23457".
                    rateText.text = "%.5f".format(item.rate)
                    // Multiplying by 1000 treats timestamp as seconds, because Date expects
                    // milliseconds; the pattern gives 24-hour time, then day, month and two-digit
                    // year.
                    dateText.text = SimpleDateFormat("HH:mm dd-MM-yy", Locale.getDefault())
                        .format(Date(item.timestamp * 1000))

                    // The sign comes from isProfit, not from the number, so a profit of 12.5 with
                    // isProfit true reads "+12.5$".
                    val text = StringBuilder()
                        .append(if (item.isProfit) "+" else "-")
                        .append("${item.profit}$")
                        .toString()
                    profitText.text = text
                    profitText.setTextColor(
                        if (item.isProfit) {
                            profitText.context.getColor(R.color.candle_green)
                        } else {
                            profitText.context.getColor(R.color.candle_red)
                        }
                    )

                    // Direction arrow and its background
                    item.isUp.let { up ->
                        if (up) {
                            directionIcon.setImageResource(R.drawable.ic_arrow_up)
                            directionIcon.setBackgroundResource(R.drawable.rect_green)
                        } else {
                            directionIcon.setImageResource(R.drawable.ic_arrow_down)
                            directionIcon.setBackgroundResource(R.drawable.rect_red)
                        }
                    }
                }
            }
        }
    }

    /**
     * The viewType parameter is ignored in favour of this.viewType, so all rows share one layout
     * chosen at construction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(this.viewType) {
            // On-boarding
            0 -> OnBoardingViewHolder(
                PhotoItemBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Broker
            1 -> BrokerViewHolder(
                parent.context,
                CardBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Closed deals
            else -> BindingViewHolder(
                DealItemBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
