/*
 * Turns a fixed list of GameItem values into tiles and passes each tap to the callback given by
 * the caller. Each bind sets the name, icon and a background color resolved through ContextCompat.
 * It also sets a new click listener for that position, so a recycled tile reports the game it
 * currently shows.
 */
package com.teldazo.app.ui.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.databinding.ItemGameTypeBinding

class GameAdapter(
    private val games: List<GameItem>,
    private val onGameClick: (GameItem) -> Unit
) : RecyclerView.Adapter<GameAdapter.GameViewHolder>() {

    /**
     * It is inner so the click listener can reach the adapter's onGameClick.
     */
    inner class GameViewHolder(val binding: ItemGameTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(game: GameItem) {
            binding.tvGameName.text = game.name
            binding.ivGameIcon.setImageResource(game.iconRes)
            binding.llBackground.setBackgroundColor(
                ContextCompat.getColor(binding.root.context, game.colorRes)
            )
            binding.root.setOnClickListener { onGameClick(game) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding = ItemGameTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.bind(games[position])
    }

    override fun getItemCount() = games.size
}
