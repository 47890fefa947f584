package app.ui.adapters

import recycler.BaseViewHolder
import app.databinding.CurrencyBaseBinding
import com.brilaria.test.model.CurrentInstr

/**
 * onClick receives the tapped instrument; items is the adapter's whole list.
 */
class CurrentInstrViewHolder(
    val binding: CurrencyBaseBinding,
    val items: List<CurrentInstr>,
    val onClick: (CurrentInstr) -> Unit,) : BaseViewHolder(binding.root) {
    companion object{
        const val VIEW_TYPE_INSTR = 0
    }
}
