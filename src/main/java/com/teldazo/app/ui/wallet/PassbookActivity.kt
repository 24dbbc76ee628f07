/*
 * Shows the signed-in user's wallet transactions in a list, loading them from the API on start and
 * again on each swipe-to-refresh. The user id comes from the APP_PREFS shared preferences, and
 * fetchPassbook runs the request in lifecycleScope, so it is cancelled with the activity. The
 * activity owns passbookList and gives that same list to PassbookAdapter, so results are copied
 * into it in place and the adapter is then told to redraw. A progress bar, the refresh spinner and
 * a no-data label are switched on and off around each request.
 */
package com.teldazo.app.ui.wallet

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.teldazo.app.R
import com.teldazo.app.data.api.PassbookItem
import com.teldazo.app.data.api.RetrofitClient
import kotlinx.coroutines.launch

class PassbookActivity : AppCompatActivity() {

    private lateinit var rvPassbook: RecyclerView
    private lateinit var tvNoData: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var swipeRefresh: SwipeRefreshLayout
    /**
     * Passed by reference to the adapter, so every update is a change to this list's contents
     * followed by a notify call.
     */
    private val passbookList = mutableListOf<PassbookItem>()
    private lateinit var adapter: PassbookAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passbook)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        rvPassbook = findViewById(R.id.rvPassbook)
        tvNoData = findViewById(R.id.tvNoData)
        progressBar = findViewById(R.id.progressBar)
        swipeRefresh = findViewById(R.id.swipeRefresh)

        rvPassbook.layoutManager = LinearLayoutManager(this)
        adapter = PassbookAdapter(passbookList)
        rvPassbook.adapter = adapter

        fetchPassbook()

        swipeRefresh.setOnRefreshListener {
            fetchPassbook()
        }
    }

    private fun fetchPassbook() {
        val sharedPref = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
        val userId = sharedPref.getInt("USER_ID", -1)
        // -1 is the default when no USER_ID is stored; the refresh spinner is stopped here because
        // a swipe may have started it.
        if (userId == -1) {
            Toast.makeText(this, "Session Expired", Toast.LENGTH_SHORT).show()
            swipeRefresh.isRefreshing = false
            return
        }

        progressBar.visibility = View.VISIBLE
        tvNoData.visibility = View.GONE

        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.getPassbook(userId)
                // Both loading indicators are cleared before branching, so every outcome that does
                // not throw leaves them hidden.
                progressBar.visibility = View.GONE
                swipeRefresh.isRefreshing = false

                if (response.isSuccessful && response.body()?.success == true) {
                    val items = response.body()?.data
                    // A null or empty data list shows the no-data label; in that branch
                    // passbookList keeps its previous contents but the list view is hidden.
                    if (!items.isNullOrEmpty()) {
                        passbookList.clear()
                        passbookList.addAll(items)
                        adapter.notifyDataSetChanged()
                        rvPassbook.visibility = View.VISIBLE
                    } else {
                        tvNoData.visibility = View.VISIBLE
                        rvPassbook.visibility = View.GONE
                    }
                } else {
                    tvNoData.visibility = View.VISIBLE
                    rvPassbook.visibility = View.GONE
                    // Uses a fixed message when the body or its message is null, for example when
                    // a non-2xx response has a null body().
                    val msg = response.body()?.message ?: "Failed to load"
                    Toast.makeText(this@PassbookActivity, msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Network and parsing errors end up here, and the indicators are reset just as on
                // the normal path.
                progressBar.visibility = View.GONE
                swipeRefresh.isRefreshing = false
                tvNoData.visibility = View.VISIBLE
                Toast.makeText(this@PassbookActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
