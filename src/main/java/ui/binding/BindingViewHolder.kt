/*
 * RecyclerView holder that keeps the deal item binding and uses its root as the item view.
 */
package ui.binding

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.DealItemBaseBinding

class BindingViewHolder(
    val binding: DealItemBaseBinding
) : ViewHolder(binding.root)
