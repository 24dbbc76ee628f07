/*
 * Runs the MPIN screen, which either logs a user in with a 4-digit PIN or creates one, with name
 * and referral fields when registering. onCreate reads the mobile number and two mode flags,
 * setupUI shapes the form from them, and the button goes through handleAction. That method
 * validates input, then calls performLogin or performSetMpin; a successful set is followed by an
 * automatic login with the same PIN. Both network calls run in lifecycleScope, with showLoading
 * toggling the button and spinner around them, and a successful login stores the user fields in
 * APP_PREFS before moving to the dashboard.
 */
package com.teldazo.app.ui.auth

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.teldazo.app.data.api.LoginRequest
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.data.api.SetMpinRequest
import com.teldazo.app.databinding.ActivityMpinBinding
import com.teldazo.app.ui.dashboard.DashboardActivity
import kotlinx.coroutines.launch

class MpinActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMpinBinding
    /**
     * Filled from the intent or from APP_PREFS and read by both network calls; it stays null or
     * empty if neither source has a value.
     */
    private var mobile: String? = null
    private var isSetMpinMode = false
    private var isRegistration = false

    // Notification Permission Launcher
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        // Permission result is not used
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMpinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 1. Ask notification permission (Android 13+)
        askNotificationPermission()

        // 2. Get Data from Intent
        mobile = intent.getStringExtra("MOBILE")
        // Falls back to the USER_MOBILE value that a successful login writes. The "" default means
        // a user never logged in gets an empty value, which the later empty checks reject.
        if (mobile.isNullOrEmpty()) {
            // Fallback to shared preferences if data is missing
            val sp = getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)
            mobile = sp.getString("USER_MOBILE", "")
        }

        // isRegistration only takes effect inside set mode, because setupUI and handleAction check
        // it only there.
        isSetMpinMode = intent.getBooleanExtra("IS_SET_MPIN", false)
        isRegistration = intent.getBooleanExtra("IS_REGISTRATION", false)

        setupUI()

        binding.btnAction.setOnClickListener {
            handleAction()
        }
    }

    /**
     * Below Android 13 notifications need no runtime grant, so nothing is requested; the launcher
     * ignores the answer either way.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun setupUI() {
        if (isSetMpinMode) {
            binding.tvTitle.text = "Set Your MPIN"
            binding.tvSubtitle.text = "Create a 4-digit PIN for secure login."
            binding.etMpinConfirm.visibility = View.VISIBLE
            binding.btnAction.text = "Set MPIN & Login"

            if (isRegistration) {
                binding.etName.visibility = View.VISIBLE
                binding.etReferralCode.visibility = View.VISIBLE // SHOW REFERRAL
            }
        } else {
            binding.tvTitle.text = "Welcome Back"
            binding.tvSubtitle.text = "Enter MPIN to login"
            binding.etMpinConfirm.visibility = View.GONE
            binding.etName.visibility = View.GONE
            binding.etReferralCode.visibility = View.GONE
            binding.btnAction.text = "Login"
        }
    }

    private fun handleAction() {
        val mpin = binding.etMpin.text.toString().trim()

        // The trimmed length must be exactly 4 in both modes, so " 1234 " passes as "1234".
        if (mpin.length != 4) {
            Toast.makeText(this, "Enter 4-digit MPIN", Toast.LENGTH_SHORT).show()
            return
        }

        if (isSetMpinMode) {
            val confirmMpin = binding.etMpinConfirm.text.toString().trim()
            if (mpin != confirmMpin) {
                Toast.makeText(this, "MPINs do not match", Toast.LENGTH_SHORT).show()
                return
            }

            // Outside registration, name and referral stay null and go to SetMpinRequest that way.
            val name = if (isRegistration) binding.etName.text.toString().trim() else null

            if (isRegistration) {
                if (name.isNullOrEmpty()) {
                    Toast.makeText(this, "Enter Full Name", Toast.LENGTH_SHORT).show()
                    return
                }
            }

            // Checked here so a missing number shows a message; performSetMpin would otherwise
            // return without any feedback.
            if (mobile.isNullOrEmpty()) {
                Toast.makeText(this, "Mobile number missing. Restart app.", Toast.LENGTH_SHORT).show()
                return
            }

            // Pass referral code (registration only)
            val referral = if (isRegistration) binding.etReferralCode.text.toString().trim() else null
            performSetMpin(mpin, name, referral)
        } else {
            performLogin(mpin)
        }
    }

    /**
     * Disabling the button while a request runs stops repeated taps from sending duplicate calls.
     */
    private fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnAction.isEnabled = !show
        binding.btnAction.alpha = if (show) 0.5f else 1f
    }

    private fun performLogin(mpin: String) {
        // Unlike set mode, a missing number here sends the user back to LoginActivity and clears
        // the task.
        if (mobile.isNullOrEmpty()) {
            Toast.makeText(this, "Session Expired. Please Login Again.", Toast.LENGTH_LONG).show()
            startActivity(Intent(this, LoginActivity::class.java))
            finishAffinity()
            return
        }

        val sp = getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)
        // When FCM_TOKEN was never stored, the default given to getString is sent as the token.
        val fcmToken = sp.getString("FCM_TOKEN", "dummy_token_if_failed") ?: "dummy_token"

        showLoading(true)
        lifecycleScope.launch {
            try {
                // mobile is a mutable property, so the earlier check does not smart-cast it and
                // the elvis only satisfies the type.
                val response = RetrofitClient.apiService.login(LoginRequest(mobile ?: "", mpin, fcmToken))
                // Success needs both an HTTP 2xx and success == true in the body. Otherwise the
                // server's message is shown, or "Invalid MPIN" if the body or message is null.
                if (response.isSuccessful && response.body()?.success == true) {
                    val data = response.body()?.data
                    // If data is null the user still reaches the dashboard, but the stored prefs
                    // are left unchanged.
                    if (data != null) {
                        val editor = sp.edit()
                        editor.putInt("USER_ID", data.user_id)
                        editor.putString("USER_NAME", data.name)
                        editor.putString("USER_MOBILE", data.mobile)
                        editor.putString("BET_STATUS", data.bet_status)
                        editor.putBoolean("IS_LOGGED_IN", true)
                        // apply updates the in-memory prefs at once and writes to disk in the
                        // background, so the dashboard can read the values straight away.
                        editor.apply()
                    }

                    startActivity(Intent(this@MpinActivity, DashboardActivity::class.java))
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // from the dashboard does not return here.
                    finishAffinity()
                } else {
                    val msg = response.body()?.message ?: "Invalid MPIN"
                    Toast.makeText(this@MpinActivity, msg, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@MpinActivity, "Error: $e", Toast.LENGTH_LONG).show()
            } finally {
                // Runs on success too, although the activity is already finishing by then.
                showLoading(false)
            }
        }
    }

    private fun performSetMpin(mpin: String, name: String?, referralCode: String? = null) {
        // Safety check for mobile
        val safeMobile = mobile ?: return

        showLoading(true)
        lifecycleScope.launch {
            try {
                // Passing Name + ReferralCode + IsRegistration flag to API
                val request = SetMpinRequest(safeMobile, mpin, name, isRegistration, referralCode)
                val response = RetrofitClient.apiService.setMpin(request)

                if (response.isSuccessful && response.body()?.success == true) {
                    Toast.makeText(this@MpinActivity, "MPIN Set Successfully!", Toast.LENGTH_SHORT).show()
                    // No showLoading(false) is needed here: performLogin shows the loader again
                    // and clears it in its own finally block.
                    performLogin(mpin)
                } else {
                    showLoading(false)
                    val msg = response.body()?.message ?: "Failed to set MPIN"
                    Toast.makeText(this@MpinActivity, msg, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                showLoading(false)
                Toast.makeText(this@MpinActivity, "Network Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
