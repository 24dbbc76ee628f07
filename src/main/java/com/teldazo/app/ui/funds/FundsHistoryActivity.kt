/*
 * Loads and displays a list of the signed-in user's fund transactions. `onCreate` reads the
 * history type from the launching intent, titles the toolbar, attaches the adapter and then starts
 * `fetchHistory`. `fetchHistory` calls the API on an IO coroutine and switches to the main thread
 * to update views. A non-empty result is handed to the adapter, while an empty list, an
 * unsuccessful response or an exception shows the no-data text instead.
 */
package com.teldazo.app.ui.funds

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldazo.app.data.api.ApiService
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.databinding.ActivityFundsHistoryBinding
import com.teldazo.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FundsHistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFundsHistoryBinding
    private lateinit var apiService: ApiService
    private lateinit var sharedPrefs: SharedPrefsHelper
    private lateinit var adapter: FundsHistoryAdapter

    private var historyType: String = "all"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the extra is absent, "all" is used, and it is sent to the API unchanged as the
        // history type.
        historyType = intent.getStringExtra("HISTORY_TYPE") ?: "all"
        
        // Every value other than "deposit", including the "all" fallback, gets the withdraw title.
        val title = if (historyType == "deposit") "Deposit History" else "Withdraw History"
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener { finish() }

        sharedPrefs = SharedPrefsHelper(this)
        apiService = RetrofitClient.apiService

        // This must run before `fetchHistory`, because the response handler calls
        // `adapter.submitList` and `adapter` is lateinit.
        setupRecyclerView()
        fetchHistory()
    }

    private fun setupRecyclerView() {
        adapter = FundsHistoryAdapter()
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = adapter
    }

    private fun fetchHistory() {
        val userId = sharedPrefs.getUserId()
        // An id of -1 means no stored user, so nothing is requested and the progress bar and
        // no-data text keep their layout defaults.
        if (userId == -1) return

        binding.progressBar.visibility = View.VISIBLE
        binding.tvNoData.visibility = View.GONE

        // The scope is not tied to the activity, so the request is not cancelled by `finish()`,
        // and the result handler still touches `binding` afterwards.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.getFundsHistory(userId, historyType)
                withContext(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    // Both the HTTP status and the body's own success flag must pass, and a null
                    // body counts as a failure.
                    if (response.isSuccessful && response.body()?.success == true) {
                        // Null data is treated as an empty list, so it shows the no-data text
                        // rather than an empty list.
                        val data = response.body()?.data ?: emptyList()
                        if (data.isEmpty()) {
                            binding.tvNoData.visibility = View.VISIBLE
                        } else {
                            adapter.submitList(data)
                        }
                    } else {
                        binding.tvNoData.visibility = View.VISIBLE
                        Toast.makeText(this@FundsHistoryActivity, "Failed to load history", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                // Exceptions hide the spinner and show the no-data text, but unlike the
                // unsuccessful-response branch they show no toast.
                withContext(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                }
            }
        }
    }
}
