/*
 * Loads the signed-in user's UPI id and name into the form and saves edited ones. The stored user
 * id from SharedPrefsHelper drives both the fetch on open and the save. The save requires only the
 * UPI id and sends the trimmed name as typed, even when it is empty. The screen finishes only when
 * the server reports success.
 */
package com.teldazo.app.ui.funds

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.databinding.ActivityAddUpiBinding
import com.teldazo.app.utils.SharedPrefsHelper
import kotlinx.coroutines.launch

/**
 * Shows the saved UPI details, if any, and saves edited ones; only the UPI id is required.
 */
class AddUpiActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddUpiBinding
    private lateinit var sharedPrefs: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddUpiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "UPI Details"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        sharedPrefs = SharedPrefsHelper(this)
        fetchUpiDetails()
        binding.btnSave.setOnClickListener { saveUpiDetails() }
    }

    private fun fetchUpiDetails() {
        val userId = sharedPrefs.getUserId()
        // -1 stands for no stored user; the fetch is skipped and both fields stay empty.
        if (userId == -1) return
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.getUpiDetails(userId)
                val data = response.body()?.data
                // Only a successful HTTP reply whose body reports success and carries data fills
                // the fields.
                if (response.isSuccessful && response.body()?.success == true && data != null) {
                    binding.etUpiId.setText(data.upi_id)
                    binding.etUpiName.setText(data.upi_name ?: "")
                }
            } catch (e: Exception) {
                // Errors are logged and otherwise ignored, leaving the form editable.
                e.printStackTrace()
            }
        }
    }

    private fun saveUpiDetails() {
        val upiId = binding.etUpiId.text.toString().trim()
        // Whitespace alone counts as empty because the value is trimmed first.
        if (upiId.isEmpty()) {
            Toast.makeText(this, "Please enter UPI ID", Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.saveUpiDetails(sharedPrefs.getUserId(), upiId, binding.etUpiName.text.toString().trim())
                // The server's message is shown whatever the outcome, with a fallback when there
                // is no body.
                Toast.makeText(this@AddUpiActivity, response.body()?.message ?: "Failed to save", Toast.LENGTH_SHORT).show()
                // On failure the screen stays open so the user can retry.
                if (response.isSuccessful && response.body()?.success == true) finish()
            } catch (e: Exception) {
                Toast.makeText(this@AddUpiActivity, "Network Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
