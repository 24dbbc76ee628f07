/*
 * Asks the backend whether an entered mobile number has an account, then sends the user to
 * registration or login depending on the answer and the current mode. One flag switches between
 * login and sign-up. updateUI shows that flag in the labels and resets the input field.
 * handleContinue runs the check in a lifecycle-bound coroutine and starts the OTP or MPIN screen.
 * When the account state contradicts the chosen mode, it flips the mode instead.
 */
package com.teldazo.app.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.teldazo.app.data.api.CheckMobileRequest
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.databinding.ActivityLoginBinding
import kotlinx.coroutines.launch

class LoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before updateUI or any listener reads it.
     */
    private lateinit var binding: ActivityLoginBinding
    // isRegisterMode meaning: "Register New User Mode"
    // TRUE = Sign Up Screen (Create Account)
    // FALSE = Login Screen
    private var isRegisterMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs once before the listeners are attached, so the first screen shows the login labels.
        updateUI()

        binding.btnContinue.setOnClickListener {
            // Only the trimmed length is checked, so "98765 43210" (11 characters) passes and
            // "123456789" is rejected.
            val mobile = binding.etMobile.text.toString().trim()
            
            // Validation simply basic check
            if (mobile.length < 10) {
                Toast.makeText(this, "Enter valid mobile number", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            handleContinue(mobile)
        }

        binding.tvSignUp.setOnClickListener {
            // Each tap flips the mode, and updateUI then wipes whatever number was typed.
            isRegisterMode = !isRegisterMode
            updateUI()
        }
    }

    private fun updateUI() {
        if (isRegisterMode) {
            binding.btnContinue.text = "GET OTP"
            binding.tvSignUp.text = "Already have an account? Login"
        } else {
            binding.btnContinue.text = "LOGIN"
            binding.tvSignUp.text = "New User? Create Account"
        }
        // Clear input on mode switch
        binding.etMobile.text?.clear()
        // This clear also runs on the automatic mode switches in handleContinue, so the user must
        // retype the number.
        binding.etMobile.requestFocus()
    }

    private fun handleContinue(mobile: String) {
        binding.progressBar.visibility = View.VISIBLE
        // Disabling the button blocks a second request while one is in flight. Both the response
        // path and the catch block turn it back on.
        binding.btnContinue.isEnabled = false

        lifecycleScope.launch {
            try {
                // Retrofit returns non-2xx replies as a Response rather than throwing, so only
                // transport or parsing failures reach the catch block.
                val response = RetrofitClient.apiService.checkMobile(CheckMobileRequest(mobile))
                binding.progressBar.visibility = View.GONE
                binding.btnContinue.isEnabled = true

                if (response.isSuccessful && response.body()?.success == true) {
                    // Treated as false when the body, its data or the exists field is null.
                    val exists = response.body()?.data?.exists == true

                    // There are four outcomes: register with an account switches to login, and
                    // register without one opens OTP. Login with an account opens MPIN, and login
                    // without one switches to register.
                    if (isRegisterMode) {
                        // REGISTER MODE: User wants to Sign Up
                        if (exists) {
                            // User already registered -> Switch to Login Mode automatically
                            Toast.makeText(this@LoginActivity, "Account already exists! Please Login.", Toast.LENGTH_LONG).show()
                            isRegisterMode = false
                            updateUI()
                            return@launch 
                        }
                        
                        // Not exists -> Proceed to Register (OTP Screen)
                        val intent = Intent(this@LoginActivity, OtpActivity::class.java)
                        intent.putExtra("MOBILE", mobile)
                        // Both target screens get the same MOBILE and IS_REGISTRATION extras, and
                        // the boolean tells them which flow started them.
                        intent.putExtra("IS_REGISTRATION", true)
                        startActivity(intent)

                    } else {
                        // LOGIN MODE: User wants to Login
                        if (exists) {
                            // Exists -> Proceed to Login (MPIN)
                            // STORE MOBILE NUMBER FOR SESSION USAGE
                            val prefs = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
                            // apply() writes in the background, and the number is stored only on
                            // this login path, never for registration.
                            prefs.edit().putString("USER_MOBILE", mobile).apply()

                            val intent = Intent(this@LoginActivity, MpinActivity::class.java)
                            intent.putExtra("MOBILE", mobile)
                            intent.putExtra("IS_REGISTRATION", false)
                            startActivity(intent)
                        } else {
                            // Not exists -> Switch to Register Mode
                            Toast.makeText(this@LoginActivity, "Account not found! Please Register.", Toast.LENGTH_LONG).show()
                            isRegisterMode = true
                            updateUI()
                            return@launch
                        }
                    }
                } else {
                    // For non-2xx replies body() is null, so "Server Error" shows. A server
                    // message appears only when a 2xx body reports success false.
                    Toast.makeText(this@LoginActivity, response.body()?.message ?: "Server Error", Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                binding.progressBar.visibility = View.GONE
                binding.btnContinue.isEnabled = true
                // The exception's own message is shown, which may be null and print as "null".
                Toast.makeText(this@LoginActivity, "Network Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
