/*
 * Shows a list of market chart links with a Starline section and a Matka section. Each row tap
 * opens WebviewActivity with a TITLE and a URL extra. onCreate sets up the toolbar, then builds
 * the adapter with three click callbacks, then starts the network load. fetchMarkets builds a flat
 * list of headers and rows and hands it to the adapter in a single update.
 */
package com.teldazo.app.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.databinding.ActivityChartsBinding
import kotlinx.coroutines.launch

class ChartsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChartsBinding
    /**
     * Assigned in setupRecyclerView, which must run before fetchMarkets, because the coroutine
     * there calls adapter.updateItems.
     */
    private lateinit var adapter: ChartMarketAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Charts"
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The adapter has to exist before fetchMarkets starts, or updateItems would hit an
        // uninitialised lateinit property.
        setupRecyclerView()
        fetchMarkets()
    }

    private fun setupRecyclerView() {
        // The callbacks are passed by position: panna tap, jodi tap, then the Starline tap with no
        // market. The list starts empty until the fetch fills it.
        adapter = ChartMarketAdapter(
            emptyList(),
            { market ->
                val url = if (market.panna_chart_link.isNullOrEmpty()) 
                    "https://charts.example/charts.php?bazar_id=${market.id}&type=pana" 
                else market.panna_chart_link
                // The url above uses the market's own panna link, or a fallback chart URL built
                // from its id with type pana when the link is null or empty.
                val intent = Intent(this, WebviewActivity::class.java).apply {
                    putExtra("TITLE", "${market.name} Pana Chart")
                    putExtra("URL", url)
                }
                startActivity(intent)
            },
            { market ->
                val url = if (market.jodi_chart_link.isNullOrEmpty()) 
                    "https://charts.example/charts.php?bazar_id=${market.id}&type=jodi" 
                else market.jodi_chart_link
                // Same fallback rule as the panna callback, but with type jodi.
                val intent = Intent(this, WebviewActivity::class.java).apply {
                    putExtra("TITLE", "${market.name} Jodi Chart")
                    putExtra("URL", url)
                }
                startActivity(intent)
            },
            {
                // The Starline row uses one fixed chart URL, whichever Starline item was tapped.
                val url = "https://charts.example/starline-chart.php"
                val intent = Intent(this, WebviewActivity::class.java).apply {
                    putExtra("TITLE", "Starline Chart")
                    putExtra("URL", url)
                }
                startActivity(intent)
            }
        )
        binding.rvMarkets.layoutManager = LinearLayoutManager(this)
        binding.rvMarkets.adapter = adapter
    }

    private fun fetchMarkets() {
        binding.progressBar.visibility = View.VISIBLE
        // lifecycleScope cancels this coroutine when the activity is destroyed, so no Toast or
        // view update runs after that.
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.getMarkets()
                val uiItems = mutableListOf<ChartUiItem>()

                // Add Starline Header and Item
                uiItems.add(ChartUiItem.Header("Starline Markets"))
                // The Starline section is added before the response is checked, so it appears even
                // when the Matka load fails.
                uiItems.add(ChartUiItem.Starline("Main Starline"))

                // Add Matka Header
                uiItems.add(ChartUiItem.Header("Matka Markets"))

                // Both the HTTP status and the body's success flag must pass. A null body counts
                // as a failure.
                if (response.isSuccessful && response.body()?.success == true) {
                    // Missing data or markets give an empty Matka section under its header rather
                    // than an error.
                    val apiMarkets = response.body()?.data?.markets ?: emptyList()
                    uiItems.addAll(apiMarkets.map { ChartUiItem.Matka(it) })
                } else {
                    Toast.makeText(this@ChartsActivity, "Failed to load Matka markets", Toast.LENGTH_SHORT).show()
                }

                // Runs for both the success and failure branches, but not after an exception.
                adapter.updateItems(uiItems)
            } catch (e: Exception) {
                // When an exception is thrown, updateItems is skipped, so the list keeps its
                // earlier items, which are empty on the first load.
                Toast.makeText(this@ChartsActivity, "Network Error", Toast.LENGTH_SHORT).show()
            } finally {
                // Hides the spinner on success, on API failure and on exception alike.
                binding.progressBar.visibility = View.GONE
            }
        }
    }
}
