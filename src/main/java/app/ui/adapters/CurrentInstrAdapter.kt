/*
 * Shows a fixed list of CurrentInstr rows in a RecyclerView. Each created holder gets the whole
 * list and the onContinue handler. Each bind sets the label and an icon looked up by a name built
 * from the item's type, then dims and disables rows whose active flag is false. Row clicks go to a
 * ClickListener built with the holder and the item.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CurrencyBaseBinding
import app.trade.chart.ChartResultHandler
import com.brilaria.test.model.CurrentInstr
import listeners.ClickListener
import app.util.Logger

class CurrentInstrAdapter(
    private val items: List<CurrentInstr>,
    private val onContinue: ChartResultHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CurrencyBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CurrentInstrViewHolder(binding, items,onContinue)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds CurrentInstrViewHolder.
        val vh = holder as CurrentInstrViewHolder
        val item = items[position]
        val binding = vh.binding
        binding.currencyText.text = item.label
        val icon = binding.currencyIcon
        // The drawable name lowercases the type and drops hyphens, so a type of "Crypto-Coin"
        // looks up "ic_instr_cryptocoin".
        icon.setImageResource(
            Logger.getDrawableId(icon.context, "ic_instr_"+item.type.lowercase().replace("-", ""))
        )
        val active = item.active
        val activeText = binding.activeText
        val view = binding.root
        // Both branches set alpha and visibility, so a recycled row never keeps the previous
        // item's state. INVISIBLE keeps the label's space, so row height stays the same.
        if (active) {
            activeText.visibility = View.INVISIBLE
            view.alpha = 1f
        } else {
            view.alpha = 0.5f
            activeText.visibility = View.VISIBLE
        }
        view.isEnabled = active
        view.setOnClickListener(
            ClickListener(
                8,
                vh,
                item
            )
        )
    }
}
