/*
 * Checks the sign-in paths against the runner's backend. These cover where the splash sends a
 * fresh or saved session, the update dialog, MPIN login, and sign-up through OTP and MPIN setup.
 * Each test launches one screen, types and clicks through the shared helpers, and follows each hop
 * with next() or waitForStart, because screens only record the intents they start. Results are
 * read from toasts, view texts, intent extras and the APP_PREFS values the app writes. The backend
 * is reset before each test, so every test starts from the same seed data.
 */
package com.teldazo.app.auth

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.teldazo.app.R
import com.teldazo.app.StubBackendRunner
import com.teldazo.app.click
import com.teldazo.app.launch
import com.teldazo.app.next
import com.teldazo.app.patchBackend
import com.teldazo.app.prefs
import com.teldazo.app.sentOtp
import com.teldazo.app.signedIn
import com.teldazo.app.text
import com.teldazo.app.type
import com.teldazo.app.ui.SplashActivity
import com.teldazo.app.ui.auth.LoginActivity
import com.teldazo.app.ui.auth.MpinActivity
import com.teldazo.app.ui.auth.OtpActivity
import com.teldazo.app.ui.dashboard.DashboardActivity
import com.teldazo.app.waitFor
import com.teldazo.app.waitForStart
import com.teldazo.app.waitForToast
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(StubBackendRunner::class)
class SignInTest {

    /**
     * Moves the clock 2.5 seconds past launch so the splash's delayed work can run before callers
     * wait for the started intent.
     */
    private fun splash(): SplashActivity {
        val splash = launch<SplashActivity>()
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS)
        return splash
    }

    @Test
    fun freshInstallStartsOnLogin() {
        assertEquals(LoginActivity::class.java.name, waitForStart(splash()).component!!.className)
    }

    @Test
    fun savedSessionStartsOnMpinCheck() {
        signedIn()
        val intent = waitForStart(splash())
        assertEquals(MpinActivity::class.java.name, intent.component!!.className)
        assertEquals("9876543210", intent.getStringExtra("MOBILE"))
        // The default of true makes this assertion fail if the extra is missing, so a saved
        // session must explicitly route to checking, not setting, an MPIN.
        assertEquals(false, intent.getBooleanExtra("IS_SET_MPIN", true))
    }

    @Test
    fun newerServerVersionShowsUpdateDialog() {
        // Only app_version is changed in app_details; the section's other fields keep their seed
        // values.
        patchBackend("app_details", """{"app_version": "2"}""")
        splash()
        waitFor("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Update Required", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun loginWithMpinReachesDashboard() {
        val login = launch<LoginActivity>()
        login.type(R.id.etMobile, "9876543210")
        login.click(R.id.btnContinue)
        // next() waits for the started intent and builds that activity with it, so the MPIN screen
        // receives whatever extras the login screen sent.
        val mpin = login.next()
        assertTrue(mpin is MpinActivity)
        assertEquals("Welcome Back", mpin.text(R.id.tvTitle))
        mpin.type(R.id.etMpin, "1234")
        mpin.click(R.id.btnAction)
        assertEquals(DashboardActivity::class.java.name, waitForStart(mpin).component!!.className)
        // USER_ID and IS_LOGGED_IN are expected in prefs only after the server accepts the MPIN
        // for the seeded mobile.
        assertEquals(1, prefs().getInt("USER_ID", -1))
        assertEquals(true, prefs().getBoolean("IS_LOGGED_IN", false))
    }

    @Test
    fun wrongMpinShowsServerMessage() {
        // Only the mobile is stored, without USER_ID, so the MPIN screen has a number to check
        // while the final assertion can see that no login was saved.
        prefs().edit().putString("USER_MOBILE", "9876543210").commit()
        val mpin = launch<MpinActivity>()
        mpin.type(R.id.etMpin, "9999")
        mpin.click(R.id.btnAction)
        waitForToast("Invalid MPIN")
        assertEquals(-1, prefs().getInt("USER_ID", -1))
    }

    @Test
    fun unknownMobileSwitchesToSignUp() {
        val login = launch<LoginActivity>()
        login.type(R.id.etMobile, "9000000009")
        login.click(R.id.btnContinue)
        waitForToast("Account not found! Please Register.")
        // An unknown number is expected to keep the user on the login screen, with its button
        // switched to read GET OTP.
        assertEquals("GET OTP", login.text(R.id.btnContinue))
    }

    @Test
    fun signUpGoesFromMobileThroughOtpAndMpinToDashboard() {
        val login = launch<LoginActivity>()
        login.click(R.id.tvSignUp)
        login.type(R.id.etMobile, "9000000009")
        login.click(R.id.btnContinue)
        val otp = login.next()
        assertTrue(otp is OtpActivity)
        waitForToast("OTP Sent Successfully")
        // The field must start empty; the real code comes from sentOtp, which reads what the
        // backend last sent to this mobile.
        assertEquals("", otp.text(R.id.etOtp))
        otp.type(R.id.etOtp, sentOtp("9000000009"))
        otp.click(R.id.btnVerify)
        val mpin = otp.next()
        assertEquals("Set Your MPIN", mpin.text(R.id.tvTitle))
        mpin.type(R.id.etName, "New Player")
        mpin.type(R.id.etMpin, "4321")
        mpin.type(R.id.etMpinConfirm, "4321")
        mpin.click(R.id.btnAction)
        assertEquals(DashboardActivity::class.java.name, waitForStart(mpin).component!!.className)
        // The new account is expected to get id 2 from the freshly reset backend, with the typed
        // name saved as USER_NAME.
        assertEquals(2, prefs().getInt("USER_ID", -1))
        assertEquals("New Player", prefs().getString("USER_NAME", null))
    }

    @Test
    fun signUpRefusesShortMobileWrongOtpAndUnequalMpins() {
        val login = launch<LoginActivity>()
        login.type(R.id.etMobile, "98765")
        login.click(R.id.btnContinue)
        waitForToast("Enter valid mobile number")

        login.click(R.id.tvSignUp)
        login.type(R.id.etMobile, "9000000009")
        login.click(R.id.btnContinue)
        val otp = login.next()
        waitForToast("OTP Sent Successfully")
        val code = sentOtp("9000000009")
        // Builds a code that is surely wrong but still six digits: add one, wrap at 1,000,000,
        // then zero-pad. For example, 041233 becomes 041234, and 999999 becomes 000000.
        otp.type(R.id.etOtp, "%06d".format((code.toInt() + 1) % 1_000_000))
        otp.click(R.id.btnVerify)
        waitForToast("Invalid OTP")

        // The correct code is then accepted on the same screen, so a failed try does not stop a
        // retry.
        otp.type(R.id.etOtp, code)
        otp.click(R.id.btnVerify)
        val mpin = otp.next()
        mpin.type(R.id.etName, "New Player")
        mpin.type(R.id.etMpin, "4321")
        mpin.type(R.id.etMpinConfirm, "4322")
        mpin.click(R.id.btnAction)
        waitForToast("MPINs do not match")
    }
}
