/*
 * Runs the home screen: a navigation drawer, a bottom navigation bar, shortcut cards and a list of
 * markets that opens the game screen when a market is tapped. All members share the preferences
 * file "APP_PREFS". It holds the user id and mobile, the bet status, a cached wallet balance and
 * the support numbers that fetchAppDetails stores there. onCreate wires every listener and starts
 * the first market fetch. onResume then refreshes the balance, the markets and the app details in
 * coroutines tied to the activity lifecycle. The toolbar balance first shows the cached string
 * from onCreateOptionsMenu and is replaced once fetchWalletBalance succeeds.
 */
package com.teldazo.app.ui.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldazo.app.R
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.data.model.Market
import com.teldazo.app.databinding.ActivityDashboardBinding
import com.teldazo.app.ui.auth.LoginActivity
import com.teldazo.app.ui.funds.FundsActivity
import com.teldazo.app.ui.game.GameActivity
import com.teldazo.app.ui.game.MyBidsActivity
import com.teldazo.app.ui.game.StarlineActivity
import com.teldazo.app.ui.wallet.PassbookActivity
import kotlinx.coroutines.launch

class DashboardActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate, before any other member runs; every view access in this
     * class goes through it.
     */
    lateinit var binding: ActivityDashboardBinding
    /**
     * The same list instance is handed to MarketAdapter, so fetchMarkets clears and refills it in
     * place and must notify the adapter after each change.
     */
    private val markets = mutableListOf<Market>()
    private lateinit var adapter: MarketAdapter
    /**
     * Connects the drawer to the toolbar's navigation icon; syncState makes the icon match the
     * drawer's current open or closed state.
     */
    private lateinit var toggle: ActionBarDrawerToggle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Hide the toolbar title text
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Navigation Drawer Setup
        toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // Registering the toggle as a drawer listener lets its icon follow the drawer as it
        // slides.
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Each branch falls through to closing the drawer and returning true, so even the home
        // item, which does nothing, is reported as handled.
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> { /* Already in Home */ }
                R.id.nav_funds_drawer -> startActivity(Intent(this, FundsActivity::class.java))
                R.id.nav_my_bids -> startActivity(Intent(this, MyBidsActivity::class.java))
                R.id.nav_passbook -> startActivity(Intent(this, PassbookActivity::class.java))
                R.id.nav_chat -> {
                    try {
                        // The number comes from the value fetchAppDetails stores; until one is
                        // stored, the hard-coded default is used.
                        val prefs = getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)
                        val mobile = prefs.getString("WHATSAPP_NUMBER", "919876543210")
                        val url = "https://api.whatsapp.com/send?phone=$mobile"
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(url))
                        // If no installed app can handle the view intent, startActivity throws and
                        // the catch shows a toast instead of crashing.
                        startActivity(intent)
                    } catch (e: Exception) { Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show() }
                }
                R.id.nav_notice -> {
                    val intent = Intent(this, WebviewActivity::class.java)
                    intent.putExtra("TITLE", "Notice Board")
                    intent.putExtra("CONTENT", "<h3>Important Notice</h3><p>Welcome to Matka 247 App! <br> Please play responsibly.</p>")
                    startActivity(intent)
                }
                R.id.nav_rates -> {
                    Toast.makeText(this, "Opening Game Rates...", Toast.LENGTH_SHORT).show()
                    val intent = Intent(this, RatesActivity::class.java)
                    startActivity(intent)
                }
                R.id.nav_charts -> {
                    startActivity(Intent(this, ChartsActivity::class.java))
                }
                R.id.nav_share -> {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, "Check out Matka 247 App!")
                        type = "text/plain"
                    }
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                }
                R.id.nav_logout -> {
                    // Clearing the whole file also drops USER_ID, so fetchWalletBalance returns
                    // early until a new login stores one.
                    getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE).edit().clear().apply()
                    val intent = Intent(this, LoginActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the
                    // login screen cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }

        // Load Data into Drawer Header
        val headerView = binding.navView.getHeaderView(0)
        val tvNavName = headerView.findViewById<TextView>(R.id.tvNavName)
        val tvNavPhone = headerView.findViewById<TextView>(R.id.tvNavPhone)
        val prefs = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
        tvNavName.text = "User"
        tvNavPhone.text = prefs.getString("USER_MOBILE", "N/A")

        // The adapter must exist before fetchMarkets runs, because the fetch calls
        // notifyDataSetChanged on it.
        setupRecyclerView()

        // Card Clicks
        binding.btnAddFunds.setOnClickListener {
            startActivity(Intent(this, FundsActivity::class.java))
        }
        // Both the add and withdraw cards open the same funds screen.
        binding.btnWithdraw.setOnClickListener {
            startActivity(Intent(this, FundsActivity::class.java))
        }
        binding.btnWhatsapp.setOnClickListener {
            try {
                val prefs = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
                val mobile = prefs.getString("WHATSAPP_NUMBER", "919876543210")
                val url = "https://api.whatsapp.com/send?phone=$mobile"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnStarline.setOnClickListener {
            startActivity(Intent(this, StarlineActivity::class.java))
        }

        // Bottom Nav
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    true // Already here
                }
                R.id.navigation_funds -> {
                    startActivity(Intent(this, FundsActivity::class.java))
                    true
                }
                R.id.navigation_bids -> {
                    startActivity(Intent(this, MyBidsActivity::class.java))
                    true
                }
                R.id.navigation_starline -> {
                    startActivity(Intent(this, StarlineActivity::class.java))
                    true
                }
                R.id.navigation_support -> {
                    try {
                        val prefs = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
                        val mobile = prefs.getString("WHATSAPP_NUMBER", "919876543210")
                        val url = "https://api.whatsapp.com/send?phone=$mobile"
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
                    }
                    true
                }
                else -> false
            }
        }

        // Marks home as the current tab; the home branch starts no activity.
        binding.bottomNav.selectedItemId = R.id.navigation_home
        // Uses the default false: the shimmer placeholder replaces the list while loading, and no
        // toast is shown.
        fetchMarkets()
    }

    private fun setupRecyclerView() {
        // The bet status is checked on every tap. The value "locked" stops the tap with a toast,
        // and any other value, including the default "active", lets it through.
        adapter = MarketAdapter(markets) { market ->
            val prefs = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
            val betStatus = prefs.getString("BET_STATUS", "active")
            
            if (betStatus == "locked") {
                Toast.makeText(this, "Betting is locked for your account by Admin", Toast.LENGTH_SHORT).show()
                return@MarketAdapter
            }

            // A market is playable while either flag is set. IS_OPEN_DECLARED is the inverse of
            // is_open: is_open false with is_close true sends true, and is_open true sends false
            // whatever is_close is. When both flags are false, only the toast appears.
            if (market.is_open || market.is_close) {
                val intent = Intent(this, GameActivity::class.java)
                intent.putExtra("BAZAR_ID", market.id)
                intent.putExtra("BAZAR_NAME", market.name)
                intent.putExtra("IS_OPEN_DECLARED", !market.is_open) 
                startActivity(intent)
            } else {
                Toast.makeText(this, "Batch Closed", Toast.LENGTH_SHORT).show()
            }
        }
        
        binding.rvMarkets.layoutManager = LinearLayoutManager(this)
        binding.rvMarkets.adapter = adapter
    }

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> }

    override fun onResume() {
        super.onResume()
        
        // onResume runs after onCreate and each time the screen comes back to the front, so
        // returning from the funds or game screens refreshes these values.
        fetchWalletBalance()
        
        // With false, the list is again hidden behind the shimmer while loading, and no toast
        // appears.
        fetchMarkets(false) // Silent refresh on resume
        fetchAppDetails()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        
        // Show the cached balance until the next fetch
        val prefs = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
        // Defaults to "0.0" before any successful balance fetch has cached a value.
        val cachedBalance = prefs.getString("CACHED_BALANCE", "0.0")
        
        menu?.findItem(R.id.action_wallet)?.actionView?.let { walletView ->
            walletView.findViewById<TextView>(R.id.tvToolbarBalance)?.text = cachedBalance
            // A custom action view takes its own clicks, so this listener is what opens funds when
            // the balance itself is tapped.
            walletView.setOnClickListener {
                startActivity(Intent(this, FundsActivity::class.java))
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_refresh -> {
                // A refresh keeps the list visible and reports its progress by toast; the balance
                // is fetched again as well.
                fetchMarkets(true)
                fetchWalletBalance()
                true
            }
            R.id.action_wallet -> {
                startActivity(Intent(this, FundsActivity::class.java))
                true
            }
            android.R.id.home -> {
                // The home button toggles the drawer: it closes the drawer if open and opens it
                // otherwise.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The list is replaced only when the HTTP call succeeds and the body's success flag is true; a
     * missing markets list becomes empty and clears the screen. A thrown error keeps the old list.
     * The finally block always hides the shimmer and shows the list, whichever path ran.
     */
    private fun fetchMarkets(isRefresh: Boolean = false) {
        if (isRefresh) {
            Toast.makeText(this, "Refreshing...", Toast.LENGTH_SHORT).show()
        } else {
            binding.shimmerViewContainer.visibility = android.view.View.VISIBLE
            binding.shimmerViewContainer.startShimmer()
            binding.rvMarkets.visibility = android.view.View.GONE
        }
        
        // lifecycleScope cancels the request if the activity is destroyed and resumes on the main
        // thread, so the view and adapter updates below run on the UI thread.
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.getMarkets()
                if (response.isSuccessful && response.body()?.success == true) {
                    try {
                        val marketList = response.body()?.data?.markets ?: emptyList()
                        markets.clear()
                        markets.addAll(marketList)
                        adapter.notifyDataSetChanged()
                        if (isRefresh) Toast.makeText(this@DashboardActivity, "Data Refreshed", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) { }
                }
            } catch (e: Exception) {
                if (isRefresh) Toast.makeText(this@DashboardActivity, "Network Error", Toast.LENGTH_SHORT).show()
            } finally {
                binding.shimmerViewContainer.stopShimmer()
                binding.shimmerViewContainer.visibility = android.view.View.GONE
                binding.rvMarkets.visibility = android.view.View.VISIBLE
            }
        }
    }

    private fun fetchWalletBalance() {
        val prefs = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
        // -1 is the sentinel for a missing id, which is also the state right after logout clears
        // the preferences.
        val userId = prefs.getInt("USER_ID", -1)
        
        if (userId == -1) {
            // No logged-in user, nothing to fetch
            return
        }

        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.getWalletBalance(userId)
                if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                    val bal = response.body()!!.data!!.balance
                    // Whole amounts drop the decimals and others keep two: 150.0 becomes "150" and
                    // 150.5 becomes "150.50". The decimal separator follows the device's default
                    // locale.
                    val balanceStr = if (bal % 1.0 == 0.0) String.format("%.0f", bal) else String.format("%.2f", bal)
                    
                    // Update Toolbar
                    val walletMenuItem = binding.toolbar.menu.findItem(R.id.action_wallet)
                    // The toolbar menu exists only after onCreateOptionsMenu has run. If the item
                    // is not found yet, the safe calls skip both updates, but the cache is still
                    // written, so the next menu creation shows the new value.
                    walletMenuItem?.title = balanceStr
                    
                    val actionView = walletMenuItem?.actionView
                    // This updates the text inside the action view, because the menu title is not
                    // drawn while an action view is set.
                    actionView?.findViewById<TextView>(R.id.tvToolbarBalance)?.text = balanceStr
                    
                    // Cache for the options menu
                    prefs.edit().putString("CACHED_BALANCE", balanceStr).apply()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only non-empty values from the server are written, so a missing or empty number keeps the
     * previously stored one or the default.
     */
    private fun fetchAppDetails() {
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.getAppDetails()
                if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                    val data = response.body()?.data
                    
                    // 1. Load Banner Image
                    if (!data?.banner_image.isNullOrEmpty()) {
                        var fullUrl = data!!.banner_image!!
                        // Any value starting with http is used unchanged. Otherwise one leading
                        // slash is dropped and the path is appended to a fixed base, so
                        // "/img/b.png" and "img/b.png" give the same URL.
                        if (!fullUrl.startsWith("http")) {
                            val baseUrl = "https://app-backend.example/"
                            fullUrl = baseUrl + (if (fullUrl.startsWith("/")) fullUrl.substring(1) else fullUrl)
                        }
                        
                        // Glide is bound to this activity, so the load stops with its lifecycle;
                        // the logo shows until the image arrives or if loading fails.
                        com.bumptech.glide.Glide.with(this@DashboardActivity)
                            .load(fullUrl)
                            .placeholder(R.drawable.logo)
                            .into(binding.ivBanner)
                    }

                    // 2. Save Support Info to Prefs
                    val prefs = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
                    with(prefs.edit()) {
                        if (!data?.whatsapp_number.isNullOrEmpty()) {
                            putString("WHATSAPP_NUMBER", data!!.whatsapp_number)
                        }
                        if (!data?.phone_number.isNullOrEmpty()) {
                            putString("SUPPORT_MOBILE", data!!.phone_number)
                        }
                        // apply writes to disk in the background, but reads from the same
                        // preferences object in this process see the new numbers at once, so the
                        // next support tap uses them.
                        apply()
                    }
                }
            } catch (e: Exception) {
                // Errors are only logged; the banner and stored numbers stay as they were.
                e.printStackTrace()
            }
        }
    }
}
