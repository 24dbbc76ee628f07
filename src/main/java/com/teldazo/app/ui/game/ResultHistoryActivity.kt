/*
 * Shows one day's results, starting on today: market results, or Starline results when TYPE is
 * STARLINE. fetchResults formats selectedDate and calls the matching endpoint. It maps each entry
 * into a ResultRow, filling empty values with stars, then replaces rows, which the adapter reads
 * directly. The filter icon opens a date picker whose choice updates selectedDate and fetches
 * again.
 */
package com.teldazo.app.ui.game

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.R
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.databinding.ItemGameResultBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Market results by date, or Starline results with TYPE "STARLINE"; starts on today and the filter
 * picks another day.
 */
class ResultHistoryActivity : AppCompatActivity() {

    /**
     * One row as shown: name (or Starline time), open pana, jodi (or digit) and close pana.
     */
    private data class ResultRow(val name: String, val openPana: String, val jodi: String, val closePana: String)

    /**
     * Shared with the adapter by reference, so it is changed in place and then notified.
     */
    private val rows = mutableListOf<ResultRow>()
    private lateinit var adapter: ResultAdapter
    private lateinit var rvResults: RecyclerView
    private lateinit var tvNoData: TextView
    /**
     * Day to show; it also holds the time of day, but only the date is sent.
     */
    private var selectedDate: Calendar = Calendar.getInstance()
    /**
     * Chooses the endpoint, the row mapping and the title; set once in onCreate.
     */
    private var isStarline = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_history)

        isStarline = intent.getStringExtra("TYPE") == "STARLINE"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = if (isStarline) "Starline Results" else "Game Results"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        rvResults = findViewById(R.id.rvResults)
        tvNoData = findViewById(R.id.tvNoData)
        adapter = ResultAdapter(rows)
        rvResults.layoutManager = LinearLayoutManager(this)
        rvResults.adapter = adapter

        fetchResults()

        findViewById<View>(R.id.ivFilter).setOnClickListener {
            DatePickerDialog(this, { _, year, month, day ->
                selectedDate.set(year, month, day)
                // The picker and Calendar both count months from 0, so the values go straight into
                // set.
                fetchResults()
            }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    private fun fetchResults() {
        // Locale.US keeps the digits ASCII whatever the device locale.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate.time)
        lifecycleScope.launch {
            try {
                val result = if (isStarline) {
                    val response = RetrofitClient.apiService.getStarlineResultsHistory(date)
                    if (response.isSuccessful && response.body()?.success == true) {
                        response.body()?.data.orEmpty().map {
                            // Starline rows put the time in the name column, the pana and digit in
                            // the middle columns, and leave the close column blank.
                            ResultRow(it.game_time_formatted, stars(it.winning_pana, 3), stars(it.winning_digit, 1), "")
                        }
                    } else null
                } else {
                    val response = RetrofitClient.apiService.getGameResults(date)
                    if (response.isSuccessful && response.body()?.success == true) {
                        response.body()?.data.orEmpty().map {
                            ResultRow(it.bazar_name, stars(it.open_pana, 3), stars(it.jodi, 2), stars(it.close_pana, 3))
                        }
                    } else null
                }
                // A failed reply gives null here, which clears the list and shows the empty
                // message; only an exception leaves the old rows in place.
                rows.clear()
                rows.addAll(result.orEmpty())
                adapter.notifyDataSetChanged()
                tvNoData.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
                // Exactly one of the list and the empty message is visible.
                rvResults.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
            } catch (e: Exception) {
                Toast.makeText(this@ResultHistoryActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A pending (null or empty) value shows as one star per digit.
     */
    private fun stars(value: String?, digits: Int) = if (value.isNullOrEmpty()) "*".repeat(digits) else value

    /**
     * Not inner, so it sees only the list it is given.
     */
    private class ResultAdapter(private val items: List<ResultRow>) : RecyclerView.Adapter<ResultAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemGameResultBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemGameResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val row = items[position]
            holder.binding.tvBazarName.text = row.name
            holder.binding.tvOpenPana.text = row.openPana
            holder.binding.tvJodi.text = row.jodi
            holder.binding.tvClosePana.text = row.closePana
        }

        override fun getItemCount() = items.size
    }
}
