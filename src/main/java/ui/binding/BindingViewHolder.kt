package ui.binding

import androidx.recyclerview.widget.RecyclerView.ViewHolder as d1_2
import app.databinding.DealItemBaseBinding

/**
 * Holds the binding; its root view goes to the superclass constructor.
 */
class BindingViewHolder(
    val binding: DealItemBaseBinding
) : d1_2(binding.root)
