/*
 * Lets a signed-in user request a withdrawal from their wallet. On creation it shows the stored
 * name and phone, loads the wallet balance, and fills the details field with saved bank or UPI
 * details for the selected payment mode, reloading them whenever the radio selection changes. Each
 * network call runs in an IO coroutine and switches to the main thread before touching views.
 * Sending checks the amount, details and session, locks the button while the request runs, and
 * closes the screen on success.
 */
package com.teldazo.app.ui.funds

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.material.textfield.TextInputEditText
import com.teldazo.app.R
import com.teldazo.app.data.api.ApiService
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.utils.SharedPrefsHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithdrawFundActivity : AppCompatActivity() {

    private lateinit var etAmount: EditText
    private lateinit var etDetails: TextInputEditText
    private lateinit var rgPaymentMode: RadioGroup
    private lateinit var btnSend: Button
    private lateinit var tvBalance: TextView

    private lateinit var sharedPrefs: SharedPrefsHelper
    private lateinit var apiService: ApiService

    /**
     * Holds "Bank" or "UPI". It picks which saved-details endpoint fetchSavedDetails calls and is
     * sent unchanged with the withdrawal, so both assignments must use the same two strings.
     */
    private var paymentMode = "Bank" // Default
    /**
     * Holds only the latest saved-details load, so a new load can cancel one still running.
     */
    private var detailsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_fund)

        sharedPrefs = SharedPrefsHelper(this)
        apiService = RetrofitClient.apiService

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        etAmount = findViewById(R.id.etWithdrawAmount)
        etDetails = findViewById(R.id.etPaymentDetails)
        rgPaymentMode = findViewById(R.id.rgPaymentMode)
        btnSend = findViewById(R.id.btnSendRequest)
        tvBalance = findViewById(R.id.tvCurrentBalanceWg)

        findViewById<TextView>(R.id.tvUserNameWg).text = sharedPrefs.getString("USER_NAME", "User")
        findViewById<TextView>(R.id.tvUserPhoneWg).text = sharedPrefs.getUserMobile()

        fetchBalance()

        // Mode and hint are set before fetching because fetchSavedDetails reads paymentMode to
        // choose the endpoint.
        rgPaymentMode.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbUpi) {
                paymentMode = "UPI"
                etDetails.hint = "Enter UPI ID"
            } else {
                paymentMode = "Bank"
                etDetails.hint = "Enter Account Number / IFSC"
            }
            fetchSavedDetails()
        }

        // Initial setup based on default check
        if (rgPaymentMode.checkedRadioButtonId == R.id.rbUpi) {
            paymentMode = "UPI"
            etDetails.hint = "Enter UPI ID"
        } else {
            paymentMode = "Bank"
            etDetails.hint = "Enter Account Number / IFSC"
        }
        // The listener fires only on a change, so the preset selection gets its first load here.
        // Any checked id other than rbUpi, including none, counts as Bank.
        fetchSavedDetails()

        btnSend.setOnClickListener {
            submitWithdrawRequest()
        }
    }

    private fun fetchBalance() {
        val userId = sharedPrefs.getUserId()
        // A userId of -1 means no stored session, so no request is made and the balance text stays
        // as laid out.
        if (userId == -1) return

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.getWalletBalance(userId)
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()!!
                    if (body.success && body.data != null) {
                        // For example, 250.0 % 1.0 is 0.0, so it shows "250", while 250.5 shows
                        // "250.50".
                        val balanceVal = body.data.balance
                        // Whole amounts are shown without decimals
                        val balance = if (balanceVal % 1.0 == 0.0) {
                            String.format("%.0f", balanceVal)
                        } else {
                            String.format("%.2f", balanceVal)
                        }
                        withContext(Dispatchers.Main) {
                            tvBalance.text = "₹ $balance"
                            // The formatted string is what gets cached, not the raw number.
                            sharedPrefs.saveString("CACHED_BALANCE", balance)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure only prints the stack trace, and the balance text keeps its previous
                // value.
                e.printStackTrace()
            }
        }
    }

    private fun fetchSavedDetails() {
        val userId = sharedPrefs.getUserId()
        if (userId == -1) return

        // The field shows a placeholder and stays locked until the load ends.
        // submitWithdrawRequest rejects this exact text, so it is never sent as details.
        etDetails.setText("Loading...")
        etDetails.isEnabled = false

        // A reply for the mode left behind must not fill the field for the new one.
        detailsJob?.cancel()
        detailsJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                if (paymentMode == "Bank") {
                    val response = apiService.getBankDetails(userId)
                    withContext(Dispatchers.Main) {
                        etDetails.isEnabled = true
                        if (response.isSuccessful && response.body()?.success == true) {
                            val data = response.body()?.data
                            if (data != null) {
                                // Bank details become three lines: account number, IFSC code and
                                // holder name. The whole text is submitted as details unless the
                                // user edits it.
                                val formatted = "${data.account_number}\n${data.ifsc_code}\n${data.account_holder_name}"
                                etDetails.setText(formatted)
                            } else {
                                etDetails.setText("")
                                etDetails.hint = "No Saved Bank Details. Add One."
                            }
                        } else {
                            // An unsuccessful reply clears the field but keeps the hint the caller
                            // set for the mode.
                            etDetails.setText("")
                        }
                    }
                } else {
                    val response = apiService.getUpiDetails(userId)
                    withContext(Dispatchers.Main) {
                        etDetails.isEnabled = true
                        if (response.isSuccessful && response.body()?.success == true) {
                            // A successful reply without a UPI id leaves the field empty.
                            val upiId = response.body()?.data?.upi_id ?: ""
                            etDetails.setText(upiId)
                        } else {
                            etDetails.setText("")
                            etDetails.hint = "No Saved UPI. Add One."
                        }
                    }
                }
            } catch (e: Exception) {
                // On any error the field is unlocked and emptied so the user can type details by
                // hand.
                withContext(Dispatchers.Main) {
                    etDetails.isEnabled = true
                    etDetails.setText("")
                }
            }
        }
    }

    private fun submitWithdrawRequest() {
        val amountStr = etAmount.text.toString()
        val details = etDetails.text.toString()

        if (amountStr.isEmpty()) {
            Toast.makeText(this, "Enter Amount", Toast.LENGTH_SHORT).show()
            return
        }

        // toIntOrNull turns "100" into 100, but "12.5" or "abc" becomes 0 and fails the check
        // below. Only whole numbers of at least 1 pass.
        val amount = amountStr.toIntOrNull() ?: 0
        if (amount < 1) {
            Toast.makeText(this, "Invalid Amount", Toast.LENGTH_SHORT).show()
            return
        }

        // This catches both an empty field and a saved-details load that has not finished.
        if (details.isEmpty() || details == "Loading...") {
            Toast.makeText(this, "Enter Payment Details", Toast.LENGTH_SHORT).show()
            return
        }

        val userId = sharedPrefs.getUserId()
        if (userId == -1) {
             Toast.makeText(this, "Session Invalid", Toast.LENGTH_SHORT).show()
             return
        }

        // Disabling the button stops a second tap from sending a duplicate request while this one
        // runs.
        btnSend.isEnabled = false
        btnSend.text = "Processing..."

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.withdrawFund(userId, amount, paymentMode, details)
                withContext(Dispatchers.Main) {
                    // The button is restored on every reply before the result is checked, so a
                    // failure leaves it usable for a retry.
                    btnSend.isEnabled = true
                    btnSend.text = "SEND REQUEST"

                    if (response.isSuccessful && response.body()?.success == true) {
                        Toast.makeText(this@WithdrawFundActivity, "Withdrawal Request Submitted", Toast.LENGTH_LONG).show()
                        finish()
                    } else {
                        // The server's message is shown when the body has one; otherwise a generic
                        // text is shown.
                        val msg = response.body()?.message ?: "Request Failed"
                        Toast.makeText(this@WithdrawFundActivity, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    btnSend.isEnabled = true
                    btnSend.text = "SEND REQUEST"
                    // Network or parsing failures surface their exception message to the user.
                    Toast.makeText(this@WithdrawFundActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
