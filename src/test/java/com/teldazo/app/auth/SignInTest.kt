package com.teldazo.app.auth

import android.content.Context
import android.os.Looper
import com.teldazo.app.R
import com.teldazo.app.StubBackendRunner
import com.teldazo.app.click
import com.teldazo.app.text
import com.teldazo.app.type
import com.teldazo.app.ui.SplashActivity
import com.teldazo.app.ui.auth.LoginActivity
import com.teldazo.app.ui.auth.MpinActivity
import com.teldazo.app.ui.dashboard.DashboardActivity
import com.teldazo.app.waitForStart
import com.teldazo.app.waitForToast
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(StubBackendRunner::class)
class SignInTest {

    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)

    private fun splashTarget(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS)
        return waitForStart(splash).component!!.className
    }

    @Test
    fun freshInstallStartsOnLogin() {
        assertEquals(LoginActivity::class.java.name, splashTarget())
    }

    @Test
    fun loginWithMpinReachesDashboard() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.etMobile, "9876543210")
        login.click(R.id.btnContinue)
        val mpinIntent = waitForStart(login)
        assertEquals(MpinActivity::class.java.name, mpinIntent.component!!.className)

        val mpin = Robolectric.buildActivity(MpinActivity::class.java, mpinIntent).setup().get()
        assertEquals("Welcome Back", mpin.text(R.id.tvTitle))
        mpin.type(R.id.etMpin, "1234")
        mpin.click(R.id.btnAction)
        assertEquals(DashboardActivity::class.java.name, waitForStart(mpin).component!!.className)
        assertEquals(1, prefs().getInt("USER_ID", -1))
    }
}
