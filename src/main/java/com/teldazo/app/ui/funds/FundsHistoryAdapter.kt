/*
 * Adapts a list of fund history records to item rows that show amount, type, date and status.
 * `submitList` swaps the whole list, and the `ViewHolder` fills one row and colours the status by
 * its value.
 */
package com.teldazo.app.ui.funds

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.data.api.FundsHistoryData
import com.teldazo.app.databinding.ItemFundsHistoryBinding

class FundsHistoryAdapter : RecyclerView.Adapter<FundsHistoryAdapter.ViewHolder>() {

    private var items = listOf<FundsHistoryData>()

    fun submitList(newItems: List<FundsHistoryData>) {
        // The given list reference is stored as is and every row is redrawn, since no item diffing
        // is done.
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // `attachToRoot` is false because RecyclerView adds the row to the parent itself.
        val binding = ItemFundsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(private val binding: ItemFundsHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FundsHistoryData) {
            // The amount is shown as its string form after the rupee sign.
            binding.tvAmount.text = "₹${item.amount}"
            binding.tvType.text = item.type
            binding.tvDate.text = item.created_at
            // The status is shown uppercased, while the colour match below compares it lowercased,
            // so "Approved" displays as "APPROVED" in green, "Rejected" in red, and unknown values
            // such as "cancelled" in black.
            binding.tvStatus.text = item.status.uppercase()
            
            // Set status color based on status
            when (item.status.lowercase()) {
                "success", "completed", "approved" -> binding.tvStatus.setTextColor(Color.parseColor("#4CAF50"))
                "failed", "rejected" -> binding.tvStatus.setTextColor(Color.parseColor("#F44336"))
                "pending" -> binding.tvStatus.setTextColor(Color.parseColor("#FFC107"))
                else -> binding.tvStatus.setTextColor(Color.BLACK)
            }
        }
    }
}
