/*
 * Lets the user ask for funds to be added to their wallet. It shows a UPI ID and a QR code fetched
 * from the server, shows the balance, and sends the entered amount and UTR as a request. onCreate
 * wires the widgets and listeners, shows cached user info and balance, then starts two independent
 * fetches. Each network call runs in its own IO coroutine and switches to the main thread before
 * touching views. The UPI ID in paymentUpiId is written by the payment-settings fetch and read by
 * the copy listener.
 */
package com.teldazo.app.ui.funds

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.teldazo.app.R
import com.teldazo.app.data.api.ApiService
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.utils.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddFundActivity : AppCompatActivity() {

    private lateinit var etAmount: EditText
    private lateinit var etUtr: TextInputEditText
    private lateinit var btnSubmit: Button
    private lateinit var gridChips: GridLayout
    private lateinit var tvUpiId: TextView
    private lateinit var ivQrCode: ImageView
    private lateinit var apiService: ApiService
    private lateinit var sharedPrefs: SharedPrefsHelper
    /**
     * Stays empty until fetchPaymentSettings receives a non-empty UPI ID, so tapping the UPI text
     * before then copies nothing.
     */
    private var paymentUpiId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_fund)

        sharedPrefs = SharedPrefsHelper(this)
        apiService = RetrofitClient.apiService

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        etAmount = findViewById(R.id.etAmount)
        etUtr = findViewById(R.id.etUtr)
        btnSubmit = findViewById(R.id.btnSubmitRequest)
        gridChips = findViewById(R.id.gridChips)
        tvUpiId = findViewById(R.id.tvUpiId)
        ivQrCode = findViewById(R.id.ivQrCode)

        // 1. Chip Logic
        for (i in 0 until gridChips.childCount) {
            // The cast requires every child of the grid to be a Button. A chip's label is copied
            // into the amount field as-is, so it must parse as a whole number, or submitRequest
            // reports "Invalid amount".
            val chip = gridChips.getChildAt(i) as Button
            chip.setOnClickListener {
                etAmount.setText(chip.text.toString())
            }
        }

        // 2. UPI Copy Logic (Click on Text)
        tvUpiId.setOnClickListener {
            if (paymentUpiId.isNotEmpty()) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("UPI ID", paymentUpiId)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "UPI ID Copied", Toast.LENGTH_SHORT).show()
            }
        }

        // 3. Submit Logic
        btnSubmit.setOnClickListener {
            submitRequest()
        }

        // Fill User Info in UI
        findViewById<TextView>(R.id.tvUserName).text = sharedPrefs.getString("USER_NAME", "User")
        findViewById<TextView>(R.id.tvUserPhone).text = sharedPrefs.getUserMobile()

        // Cached Balance
        val cachedBal = sharedPrefs.getString("CACHED_BALANCE", "0.0")
        // The cached value, or "0.0" if none is stored, is shown at once. fetchWalletBalance later
        // replaces both the text and the cache if the server answers successfully.
        findViewById<TextView>(R.id.tvCurrentBalance).text = "₹ $cachedBal"

        // Fetch Data
        fetchPaymentSettings()
        // The two fetches run concurrently in separate coroutines, and neither depends on the
        // other finishing first.
        fetchWalletBalance() // Fetch Fresh
    }

    private fun fetchWalletBalance() {
        val userId = sharedPrefs.getUserId()
        // -1 means no stored user ID, so no request is made and the cached balance stays on
        // screen.
        if (userId == -1) return

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.getWalletBalance(userId)
                withContext(Dispatchers.Main) {
                    // The view is updated only when both the HTTP status and the body's success
                    // flag are good. A null balance falls back to "0.0", and that value is written
                    // to the cache too.
                    if (response.isSuccessful && response.body()?.success == true) {
                        val balance = response.body()?.data?.balance?.toString() ?: "0.0"
                        findViewById<TextView>(R.id.tvCurrentBalance).text = "₹ $balance"
                        // Update cache
                        sharedPrefs.saveString("CACHED_BALANCE", balance)
                    }
                }
            } catch (e: Exception) { }
        }
    }

    private fun fetchPaymentSettings() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.getPaymentMethods()
                // A non-success status or flag leads to the failure toast below. Thrown errors,
                // such as network failures, reach the catch block instead.
                if (response.isSuccessful && response.body()?.success == true) {
                    val settings = response.body()?.data
                    withContext(Dispatchers.Main) {
                        // 1. UPI Info
                        val upi = settings?.payment_upi_id
                        // A null or empty UPI ID leaves the shown text and paymentUpiId unchanged.
                        if (!upi.isNullOrEmpty()) {
                            paymentUpiId = upi
                            tvUpiId.text = paymentUpiId
                        }

                        // 2. QR Code
                        val qr = settings?.payment_qr_code_image
                        if (!qr.isNullOrEmpty()) {
                            // A relative value such as "qr/a.png" is appended to the fixed base
                            // after a slash. Any value starting with "http", which includes
                            // "https", is used unchanged.
                            val fullUrl = if (!qr.startsWith("http")) {
                                "https://payments.example/$qr"
                            } else {
                                qr
                            }

                            // Glide shows the placeholder drawable until the image finishes
                            // loading.
                            Glide.with(this@AddFundActivity)
                                .load(fullUrl)
                                .placeholder(R.drawable.ic_qr_placeholder)
                                .into(ivQrCode)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@AddFundActivity, "Failed to load payment details", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@AddFundActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun submitRequest() {
        val amountStr = etAmount.text.toString()
        val utr = etUtr.text.toString()

        if (amountStr.isEmpty()) {
            Toast.makeText(this, "Please enter amount", Toast.LENGTH_SHORT).show()
            return
        }
        if (utr.isEmpty()) {
            Toast.makeText(this, "Please enter UTR number", Toast.LENGTH_SHORT).show()
            return
        }
        
        // Check min amount
        val amount = amountStr.toIntOrNull() ?: 0
        if (amount < 1) {
            Toast.makeText(this, "Invalid amount", Toast.LENGTH_SHORT).show()
            return
        }

        val userId = sharedPrefs.getUserId()
        // The same -1 sentinel as in fetchWalletBalance, but here the user is told instead of the
        // request being skipped silently.
        if (userId == -1) {
            Toast.makeText(this, "User session invalid", Toast.LENGTH_SHORT).show()
            return
        }

        // The button is disabled so a second tap cannot send a duplicate request while the call is
        // running. Every result path below, success, failure or exception, restores the button.
        btnSubmit.isEnabled = false
        btnSubmit.text = "Processing..."

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Call API
                val response = apiService.addFundForm(
                    userId = userId,
                    amount = amount,
                    utr = utr
                )

                withContext(Dispatchers.Main) {
                    btnSubmit.isEnabled = true
                    btnSubmit.text = "SUBMIT REQUEST"

                    // On success the activity closes. Otherwise the server's message is shown, or
                    // "Request Failed" when the body or its message is null.
                    if (response.isSuccessful && response.body()?.success == true) {
                        Toast.makeText(this@AddFundActivity, "Request Submitted Successfully", Toast.LENGTH_LONG).show()
                        finish()
                    } else {
                        val msg = response.body()?.message ?: "Request Failed"
                        Toast.makeText(this@AddFundActivity, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    btnSubmit.isEnabled = true
                    btnSubmit.text = "SUBMIT REQUEST"
                    Toast.makeText(this@AddFundActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow, enabled in onCreate, behaves like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
