package brokers

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBindingBase

// One broker row (item_broker); ItemAdapter fills it in, its action opens the broker's link in context.
class BrokerViewHolder(val context: Context, val binding: CardBindingBase) : RecyclerView.ViewHolder(binding.root)
