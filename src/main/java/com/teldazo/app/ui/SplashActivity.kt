/*
 * Shows the splash layout and asks the server for the required app version while a 2.5-second
 * minimum delay runs alongside. It then either blocks the app with an update dialog that cannot be
 * dismissed, or routes to the MPIN or login screen based on a saved login flag. Any exception
 * during the version check skips the update gate and goes to routing after its own delay.
 */
package com.teldazo.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.teldazo.app.R
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.ui.auth.LoginActivity
import com.teldazo.app.ui.auth.MpinActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        lifecycleScope.launch {
            try {
                // Keeps the splash screen visible for at least 2.5 seconds
                val minSplashJob = launch { delay(2500) }
                
                // This call runs while minSplashJob counts down, so a fast reply still waits out
                // the full delay and a slow one adds only its excess time.
                val appVersionResponse = RetrofitClient.apiService.getAppDetails()
                var requiredVersion = 1
                var appLink = ""
                
                if (appVersionResponse.isSuccessful && appVersionResponse.body()?.success == true) {
                    val details = appVersionResponse.body()?.data
                    // A missing or non-numeric app_version falls back to 1, which never triggers
                    // the update dialog.
                    requiredVersion = details?.app_version?.toIntOrNull() ?: 1
                    appLink = details?.app_link ?: ""
                }

                minSplashJob.join()
                
                // The installed version is fixed at 1, so only a server value of 2 or more, such
                // as "2", forces the update.
                val currentVersion = 1
                if (requiredVersion > currentVersion) {
                    showForceUpdateDialog(appLink)
                } else {
                    checkSessionAndNavigate()
                }

            } catch (e: Exception) {
                // An error skips the version gate and waits another 2.5 seconds before routing.
                delay(2500)
                checkSessionAndNavigate()
            }
        }
    }

    private fun showForceUpdateDialog(appLink: String) {
        AlertDialog.Builder(this)
            .setTitle("Update Required")
            .setMessage("A new version of the app is available. Please update to continue.")
            .setCancelable(false)
            .setPositiveButton("Update") { _, _ ->
                try {
                    val url = appLink.ifEmpty { "https://update.example" }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {}
                // Finish runs whether or not the link could be opened, so the user leaves the app
                // either way.
                finish()
            }
            .show()
    }

    private fun checkSessionAndNavigate() {
        val sharedPref = getSharedPreferences("APP_PREFS", MODE_PRIVATE)
        val isLoggedIn = sharedPref.getBoolean("IS_LOGGED_IN", false)

        if (isLoggedIn) {
            val intent = Intent(this@SplashActivity, MpinActivity::class.java)
            val savedMobile = sharedPref.getString("USER_MOBILE", "")
            intent.putExtra("MOBILE", savedMobile)
            // The saved mobile number, empty if none was stored, goes to MpinActivity with
            // IS_SET_MPIN false.
            intent.putExtra("IS_SET_MPIN", false)
            startActivity(intent)
        } else {
            val intent = Intent(this@SplashActivity, LoginActivity::class.java)
            startActivity(intent)
        }
        // Finishing here means Back from the next screen does not return to the splash.
        finish()
    }
}
