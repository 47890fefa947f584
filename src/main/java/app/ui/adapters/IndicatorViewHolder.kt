/*
 * Holds one indicator row's binding, the full indicator list, whether the settings and remove
 * actions show, and the callback that receives an indicator and a flag.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding
import com.brilaria.test.model.Indicator

class IndicatorViewHolder(
    val binding: ListItemBinding,
    val items: List<Indicator>,
    val showActions: Boolean,
    val onClick: (Indicator, Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
   companion object{
       const val VIEW_TYPE_INDICATOR = 0
   }
}
