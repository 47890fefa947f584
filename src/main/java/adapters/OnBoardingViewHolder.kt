/*
 * Holds an inflated on-boarding page binding so the adapter can fill its views.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoItemBaseBinding

class OnBoardingViewHolder(
    val binding: PhotoItemBaseBinding
) : RecyclerView.ViewHolder(binding.root)
