/*
 * Shows drafted Starline bets as rows of text, each with a delete button, building every row in
 * code instead of inflating a layout. Deleting hands the bet to the caller's callback and then
 * redraws every row. The adapter never edits items itself, so a removal only appears if the
 * callback changes the list behind it.
 */
package com.teldazo.app.ui.game

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.data.api.StarlineBet

class StarlineBidsDraftAdapter(
    private val items: List<StarlineBet>,
    private val onDelete: (StarlineBet) -> Unit
) : RecyclerView.Adapter<StarlineBidsDraftAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(30, 30, 30, 30)
            
            val tv = TextView(parent.context).apply {
                id = android.R.id.text1
                // Width 0 with weight 1 lets the text take all the space the button leaves.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                textSize = 16f
            }
            val btn = Button(parent.context).apply {
                id = android.R.id.button1
                text = "X"
            }
            addView(tv)
            addView(btn)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvInfo.text = "${item.bet_type} - ${item.bet_number} : ${item.amount} pts"
        holder.btnDelete.setOnClickListener {
            // The bet object is passed rather than its position, so a row rebound after other
            // deletions still reports its own bet.
            onDelete(item)
            this.notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvInfo: TextView = view.findViewById(android.R.id.text1)
        val btnDelete: Button = view.findViewById(android.R.id.button1)
    }
}
