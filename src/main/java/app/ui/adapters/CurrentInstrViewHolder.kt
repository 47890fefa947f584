/*
 * Holds one row's binding, the full item list and a callback that takes a CurrentInstr;
 * VIEW_TYPE_INSTR is 0.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CurrencyBaseBinding
import com.brilaria.test.model.CurrentInstr

class CurrentInstrViewHolder(
    val binding: CurrencyBaseBinding,
    val items: List<CurrentInstr>,
    val onClick: (CurrentInstr) -> Unit,) : RecyclerView.ViewHolder(binding.root) {
    companion object{
        const val VIEW_TYPE_INSTR = 0
    }
}
