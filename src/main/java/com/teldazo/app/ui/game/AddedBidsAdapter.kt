/*
 * Shows a fixed list of bets as rows of number, amount and session, each with a delete button that
 * passes its Bet to the caller's onDelete callback. The adapter never alters the list, so removing
 * the bet and refreshing the rows are left to the caller.
 */
package com.teldazo.app.ui.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.data.api.Bet
import com.teldazo.app.databinding.ItemBetListBinding

class AddedBidsAdapter(
    private val bids: List<Bet>,
    private val onDelete: (Bet) -> Unit
) : RecyclerView.Adapter<AddedBidsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemBetListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBetListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bet = bids[position]
        holder.binding.tvBetNumber.text = bet.bet_number
        holder.binding.tvBetPoints.text = bet.amount.toString()
        holder.binding.tvSession.text = bet.session
        
        // The listener captures this row's bet, so when a recycled holder is rebound, it is
        // replaced with the new row's bet.
        holder.binding.btnDelete.setOnClickListener {
            onDelete(bet)
        }
    }

    override fun getItemCount() = bids.size
}
