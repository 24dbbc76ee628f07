/*
 * Lists Starline games from a list the caller owns and passes tapped games to onClick, which
 * decides whether the game can be played. Each bind fills the time, result and status from the
 * game and sets a fresh listener. A reused row therefore reports the game it now shows.
 */
package com.teldazo.app.ui.game

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.R
import com.teldazo.app.data.api.StarlineGame

/**
 * Holds the caller's list; a tap on a row hands its game to onClick, which decides whether it can
 * be played.
 */
class StarlineGameAdapter(
    private val games: List<StarlineGame>,
    private val onClick: (StarlineGame) -> Unit
) : RecyclerView.Adapter<StarlineGameAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvGameTime: TextView = view.findViewById(R.id.tvGameTime)
        val tvResult: TextView = view.findViewById(R.id.tvResult)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_starline_game, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val game = games[position]
        holder.tvGameTime.text = game.time
        // A missing or empty result shows the placeholder ***-*.
        holder.tvResult.text = if (game.result.isNullOrEmpty()) "***-*" else game.result
        holder.tvStatus.text = game.status.uppercase()
        // Only a status of exactly open, in lower case, is green; any other value is red.
        holder.tvStatus.setTextColor(if (game.status == "open") Color.parseColor("#4CAF50") else Color.parseColor("#D32F2F"))
        holder.itemView.setOnClickListener { onClick(game) }
    }

    override fun getItemCount() = games.size
}
