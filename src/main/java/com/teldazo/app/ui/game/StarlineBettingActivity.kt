/*
 * Collects Starline bets for the GAME_ID game in draftBets and places them together. addBet maps
 * the checked radio button to a bet type and its valid numbers, reusing BettingActivity.pattis for
 * the pana types. It appends a StarlineBet only when both the number and the points pass.
 * submitBets sends a copy of the list with the stored user id and empties it after the server
 * reports success.
 */
package com.teldazo.app.ui.game

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.R
import com.teldazo.app.data.api.PlaceStarlineBetRequest
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.data.api.StarlineBet
import kotlinx.coroutines.launch

/**
 * Bets on one Starline game (GAME_ID, GAME_TIME): each added bet goes on the draft list, and submit
 * sends the whole list.
 */
class StarlineBettingActivity : AppCompatActivity() {

    /**
     * Bets shown in the list and sent on submit; the adapter and the delete callback work on this
     * same list.
     */
    private val draftBets = mutableListOf<StarlineBet>()
    private lateinit var adapter: StarlineBidsDraftAdapter
    private lateinit var rgBetType: RadioGroup
    private lateinit var etBetNumber: EditText
    private lateinit var etPoints: EditText
    /**
     * -1 when GAME_ID is missing; it is sent as it is.
     */
    private var gameId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starline_betting)

        gameId = intent.getIntExtra("GAME_ID", -1)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Starline ${intent.getStringExtra("GAME_TIME") ?: ""}"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        rgBetType = findViewById(R.id.rgBetType)
        etBetNumber = findViewById(R.id.etBetNumber)
        etPoints = findViewById(R.id.etPoints)

        // The adapter only redraws, so the removal from the list happens here.
        adapter = StarlineBidsDraftAdapter(draftBets) { draftBets.remove(it) }
        val rvAddedBids = findViewById<RecyclerView>(R.id.rvAddedBids)
        rvAddedBids.layoutManager = LinearLayoutManager(this)
        rvAddedBids.adapter = adapter

        findViewById<Button>(R.id.btnAdd).setOnClickListener { addBet() }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener { submitBets() }
    }

    private fun addBet() {
        // Single pana takes 3 distinct digits, double 2 and triple 1. When no known button is
        // checked the bet is a single digit 0..9.
        val (betType, numbers) = when (rgBetType.checkedRadioButtonId) {
            R.id.rbSinglePana -> "single_pana" to BettingActivity.pattis(3)
            R.id.rbDoublePana -> "double_pana" to BettingActivity.pattis(2)
            R.id.rbTriplePana -> "triple_pana" to BettingActivity.pattis(1)
            else -> "single_digit" to (0..9).map { it.toString() }
        }
        val number = etBetNumber.text.toString().trim()
        // The number must appear in that list exactly, for example 128 for single pana or 100 for
        // double pana. 001 fails because panas are written with 0 last.
        if (number !in numbers) {
            Toast.makeText(this, "Invalid number for ${betType.replace("_", " ")}", Toast.LENGTH_SHORT).show()
            return
        }
        val points = etPoints.text.toString().trim().toIntOrNull()
        // For example "20" passes, while "0" or an empty field is refused.
        if (points == null || points < 1) {
            Toast.makeText(this, "Enter valid points", Toast.LENGTH_SHORT).show()
            return
        }
        draftBets.add(StarlineBet(number, points, betType))
        adapter.notifyDataSetChanged()
        etBetNumber.text.clear()
        etPoints.text.clear()
    }

    private fun submitBets() {
        if (draftBets.isEmpty()) {
            Toast.makeText(this, "Please add at least one bid", Toast.LENGTH_SHORT).show()
            return
        }
        // USER_ID from APP_PREFS, -1 when absent.
        val userId = getSharedPreferences("APP_PREFS", MODE_PRIVATE).getInt("USER_ID", -1)
        lifecycleScope.launch {
            try {
                // toList sends a snapshot, so clearing draftBets afterwards cannot change the
                // request.
                val response = RetrofitClient.apiService.placeStarlineBet(PlaceStarlineBetRequest(userId, gameId, draftBets.toList()))
                Toast.makeText(this@StarlineBettingActivity, response.body()?.message ?: "Failed to place bid", Toast.LENGTH_LONG).show()
                // Only a body that reports success clears the drafts; otherwise they stay for
                // another try.
                if (response.isSuccessful && response.body()?.success == true) {
                    draftBets.clear()
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Toast.makeText(this@StarlineBettingActivity, "Network Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
