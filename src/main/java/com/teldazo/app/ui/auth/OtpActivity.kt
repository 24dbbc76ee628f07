/*
 * Sends a one-time code to the mobile number in the launching intent, lets the user type it, and
 * moves on to MpinActivity once the server confirms it. onCreate reads the extras, stops if the
 * number is absent, requests a code straight away and wires the verify and resend buttons. Both
 * network calls run in lifecycleScope coroutines, which are cancelled with the activity, and every
 * outcome is reported with a toast.
 */
package com.teldazo.app.ui.auth

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.data.api.SendOtpRequest
import com.teldazo.app.data.api.VerifyOtpRequest
import com.teldazo.app.databinding.ActivityOtpBinding
import kotlinx.coroutines.launch

class OtpActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOtpBinding
    /**
     * Set only from the "MOBILE" extra in onCreate; the null check there is what lets sendOtp and
     * verifyOtp assert it with !!.
     */
    private var mobile: String? = null
    private var isRegistration: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mobile = intent.getStringExtra("MOBILE")
        // Not read on this screen except to forward it unchanged to MpinActivity.
        isRegistration = intent.getBooleanExtra("IS_REGISTRATION", false)

        // Returning right after finish() keeps sendOtp and the listeners from running without a
        // number.
        if (mobile == null) {
            Toast.makeText(this, "Error: Mobile number missing", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        sendOtp()

        binding.btnVerify.setOnClickListener {
            val otp = binding.etOtp.text.toString().trim()
            // Only the trimmed length is checked, so "12345 " becomes "12345" (5 characters) and
            // is refused.
            if (otp.length == 6) {
                verifyOtp(otp)
            } else {
                Toast.makeText(this, "Please enter valid 6-digit OTP", Toast.LENGTH_SHORT).show()
            }
        }

        // Each tap launches a separate request coroutine; earlier ones are not cancelled.
        binding.tvResend.setOnClickListener {
            sendOtp()
        }
    }

    private fun sendOtp() {
        Toast.makeText(this, "Sending OTP...", Toast.LENGTH_SHORT).show()
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.sendOtp(SendOtpRequest(mobile!!))
                // isSuccessful means an HTTP 2xx status; the body is not inspected here, unlike in
                // verifyOtp.
                if (response.isSuccessful) {
                    Toast.makeText(this@OtpActivity, "OTP Sent Successfully", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(this@OtpActivity, "Failed to send OTP", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@OtpActivity, "Network Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun verifyOtp(otp: String) {
        Toast.makeText(this, "Verifying...", Toast.LENGTH_SHORT).show()
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.verifyOtp(VerifyOtpRequest(mobile!!, otp))
                // Needs both a 2xx status and a body whose success flag is true; a null body or a
                // null flag counts as an invalid code.
                if (response.isSuccessful && response.body()?.success == true) {
                    // Continue to MPIN setup
                    Toast.makeText(this@OtpActivity, "Verified!", Toast.LENGTH_SHORT).show()
                    val intent = Intent(this@OtpActivity, MpinActivity::class.java).apply {
                        putExtra("MOBILE", mobile)
                        putExtra("IS_REGISTRATION", isRegistration)
                        // Forwards the number and the registration flag this screen received, and
                        // sets IS_SET_MPIN to true.
                        putExtra("IS_SET_MPIN", true)
                    }
                    startActivity(intent)
                    // Finishing removes this screen from the back stack, so going back from
                    // MpinActivity does not return to code entry.
                    finish()
                } else {
                    Toast.makeText(this@OtpActivity, "Invalid OTP", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@OtpActivity, "Network Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
