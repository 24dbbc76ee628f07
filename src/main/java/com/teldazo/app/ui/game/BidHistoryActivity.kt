/*
 * Shows the signed-in user's bid history, or win history when the launching intent's TYPE is
 * "WIN", in a list backed by historyList. onCreate sets the toolbar title and RecyclerView, loads
 * once with no date, then reloads whenever a date is picked. fetchHistory reads the user id from
 * shared preferences, calls the matching API in lifecycleScope, and toggles between the list and
 * the no-data text by result.
 */
package com.teldazo.app.ui.game

import android.app.DatePickerDialog
import android.content.Context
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
import com.teldazo.app.data.api.BidHistoryItem
import com.teldazo.app.data.api.RetrofitClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class BidHistoryActivity : AppCompatActivity() {

    private lateinit var rvHistory: RecyclerView
    private lateinit var adapter: BidHistoryAdapter
    /**
     * Refilled in place rather than replaced, because BidHistoryAdapter holds this same instance.
     */
    private val historyList = mutableListOf<BidHistoryItem>()
    private lateinit var tvNoData: TextView


    /**
     * Remembers the last picked day so the picker reopens on it; it starts as the current day.
     */
    private var selectedDate: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bid_history)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        // Any other TYPE, including none, falls back to bid history.
        val type = intent.getStringExtra("TYPE")
        if (type == "WIN") {
            supportActionBar?.title = "Win History"
        } else {
            supportActionBar?.title = "Bid History"
        }

        rvHistory = findViewById(R.id.rvBidHistory)
        tvNoData = findViewById(R.id.tvNoData)
        rvHistory.layoutManager = LinearLayoutManager(this)
        adapter = BidHistoryAdapter(historyList)
        rvHistory.adapter = adapter

        // Initial load without a date filter
        fetchHistory(null)

        // Date Filter
        findViewById<View>(R.id.ivFilter).setOnClickListener {
            val datePicker = DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    selectedDate.set(Calendar.YEAR, year)
                    selectedDate.set(Calendar.MONTH, month)
                    selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    // DatePickerDialog's month is zero-based like Calendar.MONTH, so it is stored
                    // without adjustment.
                    fetchHistory(selectedDate)
                },
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH)
            )
            datePicker.show()
        }
    }

    private fun fetchHistory(date: Calendar? = null) {
        val prefs = getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)
        val userId = prefs.getInt("USER_ID", -1)
        // With no stored id the method returns before any request and leaves the views untouched.
        if (userId == -1) return

        lifecycleScope.launch {
            try {
                var dateStr = ""
                if (date != null) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    dateStr = sdf.format(date.time)
                }

                // The same formatted string, empty when no date was picked, is passed in both date
                // arguments.
                val type = intent.getStringExtra("TYPE")
                // Pass dateStr (can be empty string "")
                val response = if (type == "WIN") {
                    RetrofitClient.apiService.getWinHistory(userId, dateStr, dateStr)
                } else {
                    RetrofitClient.apiService.getBidHistory(userId, dateStr, dateStr)
                }
                
                // Requires both an HTTP success code and success == true in the body.
                if (response.isSuccessful && response.body()?.success == true) {
                    val list = response.body()?.data
                    if (!list.isNullOrEmpty()) {
                        historyList.clear()
                        historyList.addAll(list)
                        adapter.notifyDataSetChanged()
                        
                        tvNoData.visibility = View.GONE
                        rvHistory.visibility = View.VISIBLE
                    } else {
                        // A null or empty data list still clears the old rows, so a previous day's
                        // results do not linger.
                        historyList.clear()
                        adapter.notifyDataSetChanged()
                        tvNoData.visibility = View.VISIBLE
                        rvHistory.visibility = View.GONE
                    }
                } else {
                    // Here historyList keeps its previous rows and is only hidden behind the
                    // no-data text.
                    tvNoData.visibility = View.VISIBLE
                    rvHistory.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Network and parsing errors end in a short toast, with the views left as they
                // were.
                Toast.makeText(this@BidHistoryActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }


}
