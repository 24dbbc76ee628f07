/*
 * Binds passbook entries to rows of item_passbook, showing the description, the formatted date and
 * a signed rupee amount whose sign and colour depend on the entry's type.
 */
package com.teldazo.app.ui.wallet

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.R
import com.teldazo.app.data.api.PassbookItem

/**
 * Keeps the list it is given as a reference, so its owner changes the contents and then calls
 * notifyDataSetChanged to refresh the rows.
 */
class PassbookAdapter(private val items: List<PassbookItem>) :
    RecyclerView.Adapter<PassbookAdapter.ViewHolder>() {

    /**
     * Looks up the row's views once per holder, so binding does not search the view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_passbook, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvDescription.text = item.description
        holder.tvDate.text = item.trans_date_formatted

        // The type is matched against "credit" ignoring case, and any other value is shown as a
        // debit. For example, "Credit" shows "+ ₹" and the amount in green, while "debit" shows "-
        // ₹" and the amount in red.
        if (item.type.equals("credit", ignoreCase = true)) {
            // Credit - Green
            holder.tvAmount.text = "+ ₹${item.amount}"
            holder.tvAmount.setTextColor(Color.parseColor("#4CAF50")) // Green
            holder.ivIcon.setImageResource(R.drawable.ic_wallet_logo)
        } else {
            // Debit - Red
            holder.tvAmount.text = "- ₹${item.amount}"
            holder.tvAmount.setTextColor(Color.RED)
            holder.ivIcon.setImageResource(R.drawable.ic_wallet_logo)
        }
    }

    override fun getItemCount(): Int = items.size
}
