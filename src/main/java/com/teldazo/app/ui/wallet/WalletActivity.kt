/*
 * Shows the user's wallet balance and opens the screens for adding funds, withdrawing and viewing
 * the passbook. On creation it links the three views to those screens, then fetches the balance
 * inside lifecycleScope for the user id stored in APP_PREFS. The balance text is set only when the
 * response succeeds and carries data. Otherwise, or when no user id is stored, it keeps whatever
 * the layout shows.
 */
package com.teldazo.app.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.teldazo.app.R
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.ui.funds.AddFundActivity
import com.teldazo.app.ui.funds.WithdrawFundActivity
import kotlinx.coroutines.launch

class WalletActivity : AppCompatActivity() {

    private lateinit var tvBalance: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        tvBalance = findViewById(R.id.tvBalance)

        findViewById<android.view.View>(R.id.btnAddFund).setOnClickListener {
            startActivity(Intent(this, AddFundActivity::class.java))
        }
        findViewById<android.view.View>(R.id.btnWithdraw).setOnClickListener {
            startActivity(Intent(this, WithdrawFundActivity::class.java))
        }
        findViewById<android.view.View>(R.id.cvPassbook).setOnClickListener {
            startActivity(Intent(this, PassbookActivity::class.java))
        }

        fetchWalletBalance()
    }

    private fun fetchWalletBalance() {
        val sharedPref = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
        val userId = sharedPref.getInt("USER_ID", -1)

        // -1 is the default for a missing USER_ID, and in that case no request is made.
        if (userId != -1) {
            lifecycleScope.launch {
                try {
                    val res = RetrofitClient.apiService.getWalletBalance(userId)
                    if (res.isSuccessful && res.body() != null) {
                        val body = res.body()!!
                        if (body.success && body.data != null) {
                            val balanceVal = body.data.balance
                            // Whole amounts lose their decimals and other amounts show two places,
                            // so 500.0 gives "₹500" and 500.5 gives "₹500.50".
                            val formattedBalance = if (balanceVal % 1.0 == 0.0)
                                String.format("%.0f", balanceVal)
                            else
                                String.format("%.2f", balanceVal)
                            tvBalance.text = "₹$formattedBalance"
                        }
                    }
                } catch (e: Exception) {
                    // Failures are only logged, and the balance view is left unchanged.
                    e.printStackTrace()
                }
            }
        }
    }
}
