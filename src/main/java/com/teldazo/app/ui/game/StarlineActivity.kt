/*
 * Shows the list of Starline games and routes taps on them. Games are loaded once from the API
 * when the screen is created and copied into a list that the adapter holds. A tap on an open game
 * starts the betting screen with that game's id and time. The list field is filled in place, so
 * the adapter keeps working on the same object.
 */
package com.teldazo.app.ui.game

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.R
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.data.api.StarlineGame
import kotlinx.coroutines.launch

class StarlineActivity : AppCompatActivity() {

    private lateinit var rvGames: RecyclerView
    private lateinit var adapter: StarlineGameAdapter
    /**
     * Kept as one list object that is cleared and refilled on each load, because this is the list
     * handed to the adapter.
     */
    private val games = ArrayList<StarlineGame>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starline)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        rvGames = findViewById(R.id.rvStarlineGames)
        adapter = StarlineGameAdapter(games) { game ->
            // Click on game -> Open Betting Activity
            if (game.status == "open") {
                val intent = Intent(this, StarlineBettingActivity::class.java)
                intent.putExtra("GAME_ID", game.id)
                intent.putExtra("GAME_TIME", game.time)
                startActivity(intent)
            } else {
                Toast.makeText(this, "Game Closed", Toast.LENGTH_SHORT).show()
            }
        }

        rvGames.layoutManager = LinearLayoutManager(this)
        rvGames.adapter = adapter

        fetchGames()
    }

    private fun fetchGames() {
        // Runs on the activity's lifecycle scope, so the request is cancelled if the screen is
        // destroyed before it returns.
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.getStarlineGames()
                // A failed HTTP status or a missing body falls through with no message, leaving
                // whatever the list already held.
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()!!
                    val gameList = body.data
                    if (body.success && gameList != null) {
                        games.clear()
                        games.addAll(gameList)
                        adapter.notifyDataSetChanged()
                    } else {
                        Toast.makeText(this@StarlineActivity, body.message, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(this@StarlineActivity, "Error fetching games", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
