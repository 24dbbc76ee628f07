/*
 * Binds each starline bid history item to one row of item_starline_bid_history and colours an
 * optional win status. RecyclerView calls onCreateViewHolder to inflate a row and look up its six
 * text views once per holder. It then calls onBindViewHolder for each position, reading from the
 * list given to the constructor, and getItemCount reports that list's size.
 */
package com.teldazo.app.ui.game

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.R
import com.teldazo.app.data.api.StarlineBidHistoryItem

/**
 * Holds the caller's list, so the caller notifies after changing it. The status line shows only
 * when the item has a win status.
 */
class StarlineHistoryAdapter(private val items: List<StarlineBidHistoryItem>) :
    RecyclerView.Adapter<StarlineHistoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvGameTime: TextView = view.findViewById(R.id.tvGameTime)
        val tvType: TextView = view.findViewById(R.id.tvType)
        val tvNumber: TextView = view.findViewById(R.id.tvBetNumber)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_starline_bid_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvGameTime.text = item.game_time_formatted
        // Underscores become spaces and the result is upper-cased, so a bet_type of single_digit
        // shows as SINGLE DIGIT.
        holder.tvType.text = item.bet_type.replace("_", " ").uppercase()
        holder.tvNumber.text = "Num: ${item.bet_number}"
        holder.tvAmount.text = "₹${item.amount}"
        holder.tvDate.text = item.created_at

        val status = item.win_status
        // Visibility is set on every bind because a recycled row may still show an earlier item's
        // status. For a null status the old text and colour stay but are hidden.
        holder.tvStatus.visibility = if (status == null) View.GONE else View.VISIBLE
        when (status) {
            null -> {}
            "won" -> {
                // A null win_amount shows as 0, giving WON (+₹0).
                holder.tvStatus.text = "WON (+₹${item.win_amount ?: "0"})"
                holder.tvStatus.setTextColor(Color.GREEN)
            }
            "lost" -> {
                holder.tvStatus.text = "Lost"
                holder.tvStatus.setTextColor(Color.RED)
            }
            else -> {
                // Any other status is shown with its first character upper-cased, so pending
                // becomes Pending, in the colour parsed from the hex string.
                holder.tvStatus.text = status.replaceFirstChar { it.uppercase() }
                holder.tvStatus.setTextColor(Color.parseColor("#FBC02D"))
            }
        }
    }

    override fun getItemCount() = items.size
}
