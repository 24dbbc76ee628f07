/*
 * Loads the signed-in user's bank details into the form and sends edited ones back. onCreate sets
 * up the toolbar and SharedPrefsHelper before fetchBankDetails runs, because both the fetch and
 * the save read the user id from it. The save button then calls saveBankDetails. It checks the
 * three required fields and posts them with the optional bank name. The screen closes only when
 * the server reports success.
 */
package com.teldazo.app.ui.funds

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.databinding.ActivityAddBankBinding
import com.teldazo.app.utils.SharedPrefsHelper
import kotlinx.coroutines.launch

/**
 * Shows the saved bank details, if any, and saves edited ones; the bank name may stay empty.
 */
class AddBankActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddBankBinding
    private lateinit var sharedPrefs: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Bank Details"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        sharedPrefs = SharedPrefsHelper(this)
        fetchBankDetails()
        binding.btnSave.setOnClickListener { saveBankDetails() }
    }

    private fun fetchBankDetails() {
        val userId = sharedPrefs.getUserId()
        // -1 means no stored user, so nothing is fetched and the form stays blank.
        if (userId == -1) return
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.getBankDetails(userId)
                val data = response.body()?.data
                // Fields are filled only when the HTTP call succeeded, the body's success flag is
                // true and data is present; any other reply leaves the form as typed.
                if (response.isSuccessful && response.body()?.success == true && data != null) {
                    binding.etHolderName.setText(data.account_holder_name)
                    binding.etAccountNumber.setText(data.account_number)
                    binding.etIfsc.setText(data.ifsc_code)
                    // The bank name is optional, so a null one is shown as an empty field.
                    binding.etBankName.setText(data.bank_name ?: "")
                }
            } catch (e: Exception) {
                // Fetch failures are only logged; the user may still type details and save.
                e.printStackTrace()
            }
        }
    }

    private fun saveBankDetails() {
        val name = binding.etHolderName.text.toString().trim()
        val number = binding.etAccountNumber.text.toString().trim()
        val ifsc = binding.etIfsc.text.toString().trim()
        val bankName = binding.etBankName.text.toString().trim()
        // The bank name is not checked here, so an empty one is sent as an empty string.
        if (name.isEmpty() || number.isEmpty() || ifsc.isEmpty()) {
            Toast.makeText(this, "Please fill all required fields", Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.saveBankDetails(sharedPrefs.getUserId(), name, number, ifsc, bankName)
                // The server's message is shown for both outcomes; without a body the fallback
                // text appears instead.
                Toast.makeText(this@AddBankActivity, response.body()?.message ?: "Failed to save", Toast.LENGTH_SHORT).show()
                // The screen stays open on failure so the entries can be corrected and saved
                // again.
                if (response.isSuccessful && response.body()?.success == true) finish()
            } catch (e: Exception) {
                Toast.makeText(this@AddBankActivity, "Network Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
