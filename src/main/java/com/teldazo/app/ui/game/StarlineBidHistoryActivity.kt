/*
 * Lists the user's Starline bids for one chosen day, or their wins when the screen is started with
 * a TYPE extra of "WIN". The day starts as today and is changed through a date picker on the
 * filter icon. Each pick updates the shared calendar and reloads. Loading reads the user id from
 * preferences, asks the API for that day, and switches between the list and a no-data label
 * depending on the result.
 */
package com.teldazo.app.ui.game

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.R
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.data.api.StarlineBidHistoryItem
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StarlineBidHistoryActivity : AppCompatActivity() {

    private lateinit var rvHistory: RecyclerView
    private lateinit var tvNoData: TextView
    private lateinit var adapter: StarlineHistoryAdapter
    private val historyList = ArrayList<StarlineBidHistoryItem>()
    
    /**
     * Holds the day being shown; the picker reads its starting values from it and writes the
     * chosen values back into it.
     */
    private var selectedDate: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bid_history)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        
        // The TYPE extra is read again on each load to pick the endpoint, so the title and the
        // data follow the same value.
        val type = intent.getStringExtra("TYPE")
        if (type == "WIN") {
            supportActionBar?.title = "Starline Win History"
        } else {
            supportActionBar?.title = "Starline History"
        }
        
        toolbar.setNavigationOnClickListener { finish() }

        rvHistory = findViewById(R.id.rvBidHistory)
        tvNoData = findViewById(R.id.tvNoData)
        
        rvHistory.layoutManager = LinearLayoutManager(this)
        adapter = StarlineHistoryAdapter(historyList)
        rvHistory.adapter = adapter

        fetchHistory()
        
        findViewById<View>(R.id.ivFilter).setOnClickListener {
            // The picker's month is zero-based like Calendar.MONTH, so it is stored as is; March
            // arrives as 2.
            DatePickerDialog(this, { _, year, month, day ->
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.MONTH, month)
                selectedDate.set(Calendar.DAY_OF_MONTH, day)
                fetchHistory()
            }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    private fun fetchHistory() {
        val prefs = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
        // -1 is the default when no id is stored; in that case no request is made and the screen
        // keeps its initial state.
        val userId = prefs.getInt("USER_ID", -1)
        if (userId == -1) return

        lifecycleScope.launch {
            try {
                // The selected day is used as both start and end of the range
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                // The yyyy-MM-dd pattern with Locale.US gives zero-padded ASCII digits whatever
                // the device locale, so the fifth of March is written with month 03 and day 05.
                val dateString = sdf.format(selectedDate.time)
                val type = intent.getStringExtra("TYPE")
                val response = if (type == "WIN") {
                    RetrofitClient.apiService.getStarlineWinHistory(userId, dateString, dateString)
                } else {
                    RetrofitClient.apiService.getStarlineBidHistory(userId, dateString)
                }
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()!!
                    val historyData = body.data
                    // An empty result is handled like a failure: the no-data label is shown, and
                    // historyList keeps its previous rows behind the hidden list.
                    if (body.success && historyData != null && historyData.isNotEmpty()) {
                        historyList.clear()
                        historyList.addAll(historyData)
                        adapter.notifyDataSetChanged()
                        tvNoData.visibility = View.GONE
                        rvHistory.visibility = View.VISIBLE
                    } else {
                        tvNoData.visibility = View.VISIBLE
                        rvHistory.visibility = View.GONE
                    }
                } else {
                    tvNoData.visibility = View.VISIBLE
                    rvHistory.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Network or parsing errors show their message in a toast without changing which
                // view is visible.
                Toast.makeText(this@StarlineBidHistoryActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
