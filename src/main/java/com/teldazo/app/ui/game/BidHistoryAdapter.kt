/*
 * Shows a fixed list of bid history records in a RecyclerView, one row per record.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up its six text views once so
 * later binds reuse them. onBindViewHolder then fills those views from the record at the given
 * position, deriving a readable bet type label and a colored status. The list is only read here,
 * so getItemCount always matches its size.
 */
package com.teldazo.app.ui.game

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.R
import com.teldazo.app.data.api.BidHistoryItem
import java.util.Locale

class BidHistoryAdapter(private val items: List<BidHistoryItem>) :
    RecyclerView.Adapter<BidHistoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvBazarName)
        val tvSession: TextView = view.findViewById(R.id.tvSession)
        val tvNumber: TextView = view.findViewById(R.id.tvBetNumber)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bid_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvName.text = item.bazar_name
        holder.tvSession.text = item.session.uppercase()
        
        // Use the bet type if given, otherwise infer it from the shape of the bet number
        val rawType = item.bet_type ?: ""
        // When a bet type is given, underscores become spaces and each word gets its first
        // lowercase letter capitalized, so "half_sangam" becomes "Half Sangam"; later letters keep
        // their case.
        val betTypeLabel = if (rawType.isNotEmpty()) {
            rawType.replace("_", " ").split(" ").joinToString(" ") {
                it.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString() }
            }
        } else {
            when {
                // The dash test runs before the length tests, so "123-45" (six characters) gives
                // Full Sangam and "1-23" (four) gives Half Sangam; any other length, including
                // empty, falls to "Unknown".
                item.bet_number.contains("-") -> if (item.bet_number.length > 5) "Full Sangam" else "Half Sangam"
                item.bet_number.length == 1 -> "Single Digit"
                item.bet_number.length == 2 -> "Jodi Digit"
                item.bet_number.length == 3 -> "Pana"
                else -> "Unknown"
            }
        }

        holder.tvNumber.text = "Num: ${item.bet_number} ($betTypeLabel)"
        holder.tvAmount.text = "₹${item.amount}"
        holder.tvDate.text = item.placed_at
        // Capitalizes only the first letter, so "pending" shows as "Pending"; the won branch below
        // replaces this text.
        holder.tvStatus.text = item.win_status.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }

        // Every branch sets a color because recycled holders would otherwise keep the previous
        // row's color; the match is case sensitive, so "Won" would show yellow.
        if (item.win_status == "won") {
            holder.tvStatus.setTextColor(Color.GREEN)
            holder.tvStatus.text = "WON (+₹${item.win_amount})"
        } else if (item.win_status == "lost") {
            holder.tvStatus.setTextColor(Color.RED)
        } else {
            holder.tvStatus.setTextColor(Color.parseColor("#FBC02D")) // Dark Yellow
        }
    }

    override fun getItemCount() = items.size
}
