/*
 * Renders a mixed list of section headers, starline entries and market rows, each with its own
 * layout binding. getItemViewType maps each ChartUiItem subtype to an int constant,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the holder back by
 * the item's subtype, so the two mappings must stay in step. The click callbacks are given once at
 * construction and handed to the holders on every bind, while updateItems replaces the whole list.
 */
package com.teldazo.app.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.data.model.Market
import com.teldazo.app.databinding.ItemChartHeaderBinding
import com.teldazo.app.databinding.ItemChartMarketBinding
import com.teldazo.app.databinding.ItemChartStarlineBinding

class ChartMarketAdapter(
    private var items: List<ChartUiItem>,
    private val onPanaClick: (Market) -> Unit,
    private val onJodiClick: (Market) -> Unit,
    private val onStarlineClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Values returned by getItemViewType; any view type other than header or starline gets a
     * market row.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_STARLINE = 1
        const val TYPE_MATKA = 2
    }

    override fun getItemViewType(position: Int): Int {
        // The when over the sealed ChartUiItem is exhaustive, so a new subtype fails to compile
        // until it is mapped here.
        return when (items[position]) {
            is ChartUiItem.Header -> TYPE_HEADER
            is ChartUiItem.Starline -> TYPE_STARLINE
            is ChartUiItem.Matka -> TYPE_MATKA
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(ItemChartHeaderBinding.inflate(inflater, parent, false))
            TYPE_STARLINE -> StarlineViewHolder(ItemChartStarlineBinding.inflate(inflater, parent, false))
            else -> MatkaViewHolder(ItemChartMarketBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts rely on getItemViewType having chosen the holder for the same position; for
        // example, a Header at position 0 yields TYPE_HEADER, so a HeaderViewHolder is bound
        // there.
        when (item) {
            is ChartUiItem.Header -> (holder as HeaderViewHolder).bind(item)
            is ChartUiItem.Starline -> (holder as StarlineViewHolder).bind(item, onStarlineClick)
            is ChartUiItem.Matka -> (holder as MatkaViewHolder).bind(item, onPanaClick, onJodiClick)
        }
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(newItems: List<ChartUiItem>) {
        items = newItems
        // Every row is redrawn because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    class HeaderViewHolder(val binding: ItemChartHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChartUiItem.Header) {
            binding.tvHeaderTitle.text = item.title
        }
    }

    class StarlineViewHolder(val binding: ItemChartStarlineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChartUiItem.Starline, onClick: () -> Unit) {
            binding.tvStarlineName.text = item.name
            // The listener is replaced on each bind, so a recycled holder does not keep an earlier
            // item's click.
            binding.btnShowChart.setOnClickListener { onClick() }
        }
    }

    class MatkaViewHolder(val binding: ItemChartMarketBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChartUiItem.Matka, onPanaClick: (Market) -> Unit, onJodiClick: (Market) -> Unit) {
            val market = item.market
            binding.tvMarketName.text = market.name
            // Captures this row's market, so a tap passes the currently bound Market to the
            // callback.
            binding.btnPanaChart.setOnClickListener { onPanaClick(market) }
            binding.btnJodiChart.setOnClickListener { onJodiClick(market) }
        }
    }
}
