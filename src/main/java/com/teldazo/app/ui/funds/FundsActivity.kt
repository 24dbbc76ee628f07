/*
 * Shows the wallet balance and six option cards, each of which opens another screen. onCreate
 * inflates the layout, sets up the close button, fills the balance from the "CACHED_BALANCE"
 * preference and gives each card its text, icon and click target through bindItem. Each time the
 * screen resumes, fetchWalletBalance asks the API for the balance, formats it, shows it and writes
 * it back to that preference, so later screens start from the last fetched value. Both history
 * cards open the same screen, told apart by the "HISTORY_TYPE" extra.
 */
package com.teldazo.app.ui.funds

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.teldazo.app.R
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.databinding.ActivityFundsBinding
import com.teldazo.app.databinding.ItemFundsOptionBinding
import kotlinx.coroutines.launch

class FundsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFundsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(android.R.drawable.ic_menu_close_clear_cancel)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val sharedPref = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
        // The cached text stays on screen until the fetch in onResume succeeds; if nothing was
        // ever cached it reads "0.0".
        binding.tvFundsBalance.text = sharedPref.getString("CACHED_BALANCE", "0.0")

        // Add Fund
        bindItem(binding.cardAddFund, "Add Fund", "You can add fund to your wallet", R.drawable.ic_add_money)
        binding.cardAddFund.root.setOnClickListener {
            startActivity(Intent(this, AddFundActivity::class.java))
        }

        // Withdraw Fund
        bindItem(binding.cardWithdrawFund, "Withdraw Fund", "You can withdraw winnings", R.drawable.ic_withdraw_money)
        binding.cardWithdrawFund.root.setOnClickListener {
            startActivity(Intent(this, WithdrawFundActivity::class.java))
        }

        // Add Bank Details
        bindItem(binding.cardBankDetails, "Add Bank Details", "You can add your bank details for withdrawals", R.drawable.ic_bank_details)
        binding.cardBankDetails.root.setOnClickListener {
            startActivity(Intent(this, AddBankActivity::class.java))
        }

        // Add UPI Details
        bindItem(binding.cardUpiDetails, "Add UPI Details", "You can add your UPI details for withdrawals", R.drawable.ic_bank_details)
        binding.cardUpiDetails.root.setOnClickListener {
            startActivity(Intent(this, AddUpiActivity::class.java))
        }

        // Fund Deposit History
        bindItem(binding.cardDepositHistory, "Fund Deposit History", "You can see history of your deposit", R.drawable.ic_fund_history)
        binding.cardDepositHistory.root.setOnClickListener {
            val intent = Intent(this, FundsHistoryActivity::class.java)
            intent.putExtra("HISTORY_TYPE", "deposit")
            startActivity(intent)
        }

        // Fund Withdraw History
        bindItem(binding.cardWithdrawHistory, "Fund Withdraw History", "You can see history of your fund withdrawals", R.drawable.ic_fund_history)
        binding.cardWithdrawHistory.root.setOnClickListener {
            val intent = Intent(this, FundsHistoryActivity::class.java)
            intent.putExtra("HISTORY_TYPE", "withdraw")
            startActivity(intent)
        }
    }

    /**
     * Sets only the visible content of a card; the caller attaches the click listener to the
     * card's root separately.
     */
    private fun bindItem(itemBinding: ItemFundsOptionBinding, title: String, subtitle: String, iconRes: Int) {
        itemBinding.tvTitle.text = title
        itemBinding.tvSubtitle.text = subtitle
        itemBinding.ivIcon.setImageResource(iconRes)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreate and again when the user comes back from any screen opened
        // here, so the balance refreshes after a deposit or withdrawal.
        fetchWalletBalance()
    }

    private fun fetchWalletBalance() {
        val sharedPref = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
        val userId = sharedPref.getInt("USER_ID", -1)

        // A missing "USER_ID" reads as -1, and then no request is made and the cached text stays.
        if (userId != -1) {
            // The coroutine is tied to this activity's lifecycle, so it is cancelled when the
            // activity is destroyed and won't touch the binding afterwards.
            lifecycleScope.launch {
                try {
                    val response = RetrofitClient.apiService.getWalletBalance(userId)
                    // An HTTP error, an empty body, success set to false or null data all leave
                    // the shown balance unchanged.
                    if (response.isSuccessful && response.body() != null) {
                        val apiResponse = response.body()!!
                        if (apiResponse.success && apiResponse.data != null) {
                            val balDouble = apiResponse.data.balance
                            // Whole amounts are shown without decimals
                            val formattedBalance = if (balDouble % 1.0 == 0.0) {
                                // For example, 250.0 % 1.0 is 0.0, so it shows "250".
                                String.format("%.0f", balDouble)
                            } else {
                                // For example, 12.5 shows "12.50"; String.format uses the default
                                // locale, so the decimal separator may differ.
                                String.format("%.2f", balDouble)
                            }
                            binding.tvFundsBalance.text = formattedBalance
                            // The formatted text is cached rather than the raw number, and apply
                            // writes it in the background.
                            sharedPref.edit().putString("CACHED_BALANCE", formattedBalance).apply()
                        }
                    }
                } catch (e: Exception) {
                    // Network and parsing failures are only logged, and the screen keeps whatever
                    // balance it already shows.
                    e.printStackTrace()
                }
            }
        }
    }
}
