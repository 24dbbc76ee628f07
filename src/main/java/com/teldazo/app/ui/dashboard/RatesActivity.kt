/*
 * Shows a list of game rates fetched from the API. onCreate sets up the toolbar and list, then
 * starts fetchRates. fetchRates replaces the contents of the shared rates list and notifies the
 * adapter, or shows a toast when the call fails.
 */
package com.teldazo.app.ui.dashboard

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
import com.teldazo.app.data.api.GameRate
import com.teldazo.app.data.api.RetrofitClient
import kotlinx.coroutines.launch

class RatesActivity : AppCompatActivity() {

    /**
     * The adapter holds this same list object, so clearing and refilling it here changes what the
     * list shows once the adapter is notified.
     */
    private val rates = mutableListOf<GameRate>()
    private lateinit var adapter: RateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rates)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Game Rates"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        val rvRates = findViewById<RecyclerView>(R.id.rvRates)
        // The adapter must be assigned before fetchRates runs, because the launched coroutine
        // calls notifyDataSetChanged on this lateinit property.
        adapter = RateAdapter(rates)
        rvRates.layoutManager = LinearLayoutManager(this)
        rvRates.adapter = adapter

        fetchRates()
    }

    private fun fetchRates() {
        // lifecycleScope cancels the coroutine when the activity is destroyed, so the request does
        // not outlive the screen.
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.getGameRates()
                // Data is used only when the HTTP call succeeded and the body's success flag is
                // true; a null body falls to the else branch.
                if (response.isSuccessful && response.body()?.success == true) {
                    rates.clear()
                    // A null data field gives an empty list, so the old rates are cleared and the
                    // list shows nothing.
                    rates.addAll(response.body()?.data ?: emptyList())
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@RatesActivity, response.body()?.message ?: "Failed to load rates", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Any exception from the call or the response handling ends here with a fixed
                // message.
                Toast.makeText(this@RatesActivity, "Network Error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private class RateAdapter(private val items: List<GameRate>) : RecyclerView.Adapter<RateAdapter.ViewHolder>() {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvRateName: TextView = view.findViewById(R.id.tvRateName)
            val tvRateValue: TextView = view.findViewById(R.id.tvRateValue)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_rate, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvRateName.text = items[position].name
            holder.tvRateValue.text = items[position].rate
        }

        override fun getItemCount() = items.size
    }
}
