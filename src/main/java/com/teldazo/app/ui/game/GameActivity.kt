/*
 * Shows a two-column grid of game types for a bazar chosen on an earlier screen and opens
 * BettingActivity for the tapped type. onCreate reads the bazar id and name from its launching
 * intent before setupGameGrid runs, because the click handler copies these fields into the next
 * intent. Missing extras leave the id at -1 and the title as "Game".
 */
package com.teldazo.app.ui.game

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.teldazo.app.R
import com.teldazo.app.databinding.ActivityGameBinding

class GameActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGameBinding
    private var bazarId: Int = -1
    private var bazarName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bazarId = intent.getIntExtra("BAZAR_ID", -1)
        bazarName = intent.getStringExtra("BAZAR_NAME") ?: "Game"

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = bazarName
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        setupGameGrid()
    }

    private fun setupGameGrid() {
        val games = listOf(
            GameItem("Single Digit", R.drawable.ic_dice_one, R.color.colorSurface),
            GameItem("Jodi Digit", R.drawable.ic_dice_two, R.color.colorSurface),
            GameItem("Single Patti", R.drawable.ic_cards, R.color.colorSurface),
            GameItem("Double Patti", R.drawable.ic_cards, R.color.colorSurface),
            GameItem("Triple Patti", R.drawable.ic_cards, R.color.colorSurface),
            GameItem("Half Sangam", R.drawable.ic_dice_two, R.color.colorSurface),
            GameItem("Full Sangam", R.drawable.ic_dice_two, R.color.colorSurface)
        )

        val adapter = GameAdapter(games) { game ->
            val intent = Intent(this, BettingActivity::class.java)
            intent.putExtra("BAZAR_ID", bazarId)
            intent.putExtra("BAZAR_NAME", bazarName)
            // Turns the display name into the type key, so "Single Digit" becomes "SINGLE_DIGIT"
            // and "Half Sangam" becomes "HALF_SANGAM".
            val gameType = game.name.replace(" ", "_").uppercase()
            intent.putExtra("GAME_TYPE", gameType)
            
            // this.intent is the activity's own launching intent, not the local one being built,
            // and it is read on each tap with false as the default.
            val isOpenDeclared = this.intent.getBooleanExtra("IS_OPEN_DECLARED", false)
            
            // If Open is declared, Jodi and Sangam are CLOSED
            if (isOpenDeclared) {
                // With the flag set, JODI_DIGIT, HALF_SANGAM and FULL_SANGAM show a toast and
                // return@GameAdapter leaves the handler without starting BettingActivity; digit
                // and patti types go through.
                if (gameType.contains("JODI") || gameType.contains("SANGAM")) {
                    Toast.makeText(this, "Game Closed (Open Result Declared)", Toast.LENGTH_SHORT).show()
                    return@GameAdapter
                }
            }
            
            intent.putExtra("IS_OPEN_DECLARED", isOpenDeclared)
            startActivity(intent)
        }

        // With two columns the seven games fill four rows, the last holding one tile.
        binding.rvGameGrid.layoutManager = GridLayoutManager(this, 2)
        binding.rvGameGrid.adapter = adapter
    }
}
