/*
 * Binds a fixed list of markets to rows showing the name, the result, open and close times, and a
 * status. A tap on the row or the play icon goes to the onClick callback. The two chart buttons
 * open WebviewActivity directly, or show a Toast when the market has no link. Times arrive as
 * 24-hour text and are shown in 12-hour form.
 */
package com.teldazo.app.ui.dashboard

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.data.model.Market
import com.teldazo.app.databinding.ItemMarketBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The markets list is read by position and is never replaced, so new data needs a new adapter.
 */
class MarketAdapter(
    private val markets: List<Market>,
    private val onClick: (Market) -> Unit
) : RecyclerView.Adapter<MarketAdapter.MarketViewHolder>() {

    class MarketViewHolder(val binding: ItemMarketBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
        val binding = ItemMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MarketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
        val market = markets[position]
        
        // Market Name
        holder.binding.tvMarketName.text = market.name
        
        // Result (Result Digits)
        val resultText = if (market.result.isNullOrEmpty()) "***-**-***" else market.result
        // A null or empty result shows a fixed placeholder pattern instead of a blank.
        holder.binding.tvResult.text = resultText
        
        // Time (Open - Close)
        holder.binding.tvOpenTime.text = formatTime(market.open_time)
        // Each time is formatted separately, so a bad close time does not affect how the open time
        // is shown.
        holder.binding.tvCloseTime.text = formatTime(market.close_time)

        // Status Logic
        if (market.is_closed_today) {
            // is_closed_today is checked first, so it wins even when is_open or is_close is also
            // true.
            holder.binding.tvStatusText.text = "Closed for Today"
            holder.binding.tvStatusText.setTextColor(Color.parseColor("#D32F2F"))
            holder.binding.ivPlay.isEnabled = false
            holder.binding.ivPlay.alpha = 0.5f
        } else if (market.is_open) {
            // is_open takes priority over is_close when both are set.
            holder.binding.tvStatusText.text = "Running Now"
            holder.binding.tvStatusText.setTextColor(Color.parseColor("#4CAF50"))
            holder.binding.ivPlay.isEnabled = true
            holder.binding.ivPlay.alpha = 1.0f
        } else if (market.is_close) {
            // Reached only when the market is not closed today and not open, but is_close is true.
            holder.binding.tvStatusText.text = "Running for Close"
            holder.binding.tvStatusText.setTextColor(Color.parseColor("#FF9800"))
            holder.binding.ivPlay.isEnabled = true
            holder.binding.ivPlay.alpha = 1.0f
        } else {
            // The fallback when no flag is set. It uses the same text color and disabled play icon
            // as the closed-today case.
            holder.binding.tvStatusText.text = "Market Closed"
            holder.binding.tvStatusText.setTextColor(Color.parseColor("#D32F2F"))
            holder.binding.ivPlay.isEnabled = false
            holder.binding.ivPlay.alpha = 0.5f
        }

        // Both listeners are set on every bind, so a recycled row never keeps a listener for an
        // older market. The disabled play icon still has a listener, and the row itself stays
        // clickable in every state.
        holder.binding.root.setOnClickListener { onClick(market) }
        holder.binding.ivPlay.setOnClickListener { onClick(market) }

        // Unlike ChartsActivity, there is no fallback URL here: a null or empty link only shows a
        // Toast.
        holder.binding.btnJodiChart.setOnClickListener {
            if (!market.jodi_chart_link.isNullOrEmpty()) {
                val intent = Intent(holder.itemView.context, WebviewActivity::class.java).apply {
                    putExtra("TITLE", "${market.name} Jodi Chart")
                    putExtra("URL", market.jodi_chart_link)
                }
                holder.itemView.context.startActivity(intent)
            } else {
                Toast.makeText(holder.itemView.context, "Chart not available", Toast.LENGTH_SHORT).show()
            }
        }

        // Follows the same rule as the jodi button, using panna_chart_link.
        holder.binding.btnPannaChart.setOnClickListener {
            if (!market.panna_chart_link.isNullOrEmpty()) {
                val intent = Intent(holder.itemView.context, WebviewActivity::class.java).apply {
                    putExtra("TITLE", "${market.name} Panna Chart")
                    putExtra("URL", market.panna_chart_link)
                }
                holder.itemView.context.startActivity(intent)
            } else {
                Toast.makeText(holder.itemView.context, "Chart not available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The count comes from the constructor list, so it always matches the positions used in
     * onBindViewHolder.
     */
    override fun getItemCount() = markets.size

    /**
     * Returns "" for null or empty input. Text that does not parse is returned unchanged.
     */
    private fun formatTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            // A new formatter is made on each call, since SimpleDateFormat keeps mutable state.
            // "H" accepts one or two digits, so "9:05" and "14:30" both parse.
            val sdf = SimpleDateFormat("H:mm", Locale.getDefault())
            val date = sdf.parse(time)
            val outputSdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
            // For example, "14:30" becomes "02:30 PM" in an English locale. The AM/PM marker
            // follows the default locale.
            outputSdf.format(date!!)
        } catch (e: Exception) {
            // parse throws on text it cannot read, and that lands here, so the raw time is shown
            // as received.
            time
        }
    }
}
