/*
 * Exercises the dashboard with a signed-in session: the market list, taps on markets, the toolbar
 * balance and refresh, every drawer and bottom navigation entry, and logout. open() writes the
 * session before launching, so the prefs are in place when the activity is created. Every
 * navigation check clicks an item and reads the intent with started(), which drains the
 * dashboard's recorded intents in order. Each click must therefore be matched by exactly one read,
 * or later assertions see an earlier intent.
 */
package com.teldazo.app.dashboard

import android.content.Intent
import android.widget.TextView
import com.teldazo.app.R
import com.teldazo.app.StubBackendRunner
import com.teldazo.app.launch
import com.teldazo.app.prefs
import com.teldazo.app.row
import com.teldazo.app.rowTexts
import com.teldazo.app.rows
import com.teldazo.app.signedIn
import com.teldazo.app.ui.auth.LoginActivity
import com.teldazo.app.ui.dashboard.ChartsActivity
import com.teldazo.app.ui.dashboard.DashboardActivity
import com.teldazo.app.ui.dashboard.RatesActivity
import com.teldazo.app.ui.dashboard.WebviewActivity
import com.teldazo.app.ui.funds.FundsActivity
import com.teldazo.app.ui.game.GameActivity
import com.teldazo.app.ui.game.MyBidsActivity
import com.teldazo.app.ui.game.StarlineActivity
import com.teldazo.app.ui.wallet.PassbookActivity
import com.teldazo.app.waitFor
import com.teldazo.app.waitForStart
import com.teldazo.app.waitForToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(StubBackendRunner::class)
class DashboardTest {

    private lateinit var dashboard: DashboardActivity

    @Before
    fun open() {
        signedIn()
        dashboard = launch()
    }

    /**
     * Each call consumes one recorded intent, skipping permission requests, and fails after ten
     * seconds without one.
     */
    private fun started() = waitForStart(dashboard)

    @Test
    fun listsMarketsWithResultTimesAndStatus() {
        val list = dashboard.rows(R.id.rvMarkets, 4)
        // Texts come in view-tree order, so adding or moving a TextView in the market row layout
        // shifts these expected lists and indexes.
        assertEquals(listOf("Jodi", "MORNING STAR", "128-1", "Running for Close", "11:35 AM", " - ", "12:35 PM", "Panna"), list.rowTexts(0))
        // subList(1, 4) skips the row's leading label, leaving name, result text and status.
        assertEquals(listOf("DAY BAZAR", "***-**-***", "Running Now"), list.rowTexts(1).subList(1, 4))
        assertEquals("Market Closed", list.rowTexts(2)[3])
        assertEquals("Closed for Today", list.rowTexts(3)[3])
    }

    @Test
    fun tappingMarketOpensGameOrRefuses() {
        val list = dashboard.rows(R.id.rvMarkets, 4)
        list.row(1).performClick()
        val game = started()
        assertEquals(GameActivity::class.java.name, game.component!!.className)
        // The defaults are the opposite of the expected values, so a missing BAZAR_ID or
        // IS_OPEN_DECLARED extra fails the check.
        assertEquals(2, game.getIntExtra("BAZAR_ID", -1))
        assertEquals("DAY BAZAR", game.getStringExtra("BAZAR_NAME"))
        assertEquals(false, game.getBooleanExtra("IS_OPEN_DECLARED", true))

        list.row(0).performClick()
        // Row 0, whose result is already declared, is expected to pass true instead.
        assertEquals(true, started().getBooleanExtra("IS_OPEN_DECLARED", false))

        list.row(2).performClick()
        // A closed market only shows a toast and starts nothing, so no intent is read here.
        waitForToast("Batch Closed")

        // With BET_STATUS set to locked, the same open market is expected to be refused, and
        // nextStartedActivity stays null.
        prefs().edit().putString("BET_STATUS", "locked").commit()
        list.row(1).performClick()
        waitForToast("Betting is locked for your account by Admin")
        assertEquals(null, shadowOf(dashboard).nextStartedActivity)
    }

    @Test
    fun toolbarShowsWalletBalanceAndRefreshReloads() {
        // Each step is null-safe because the menu or its action view may not exist yet while
        // waitFor polls.
        val balance = { dashboard.binding.toolbar.menu.findItem(R.id.action_wallet)?.actionView?.findViewById<TextView>(R.id.tvToolbarBalance)?.text?.toString() }
        waitFor("balance") { balance() == "1000" }
        // The shown balance is also expected in prefs under CACHED_BALANCE.
        assertEquals("1000", prefs().getString("CACHED_BALANCE", null))
        shadowOf(dashboard).clickMenuItem(R.id.action_refresh)
        waitForToast("Data Refreshed")
    }

    @Test
    fun drawerAndBottomNavOpenTheirScreens() {
        // Waits until app details have stored the chat number, because the chat and support
        // entries build their link from it.
        waitFor("app details") { prefs().getString("WHATSAPP_NUMBER", null) == "919000000001" }
        val drawer = mapOf(
            R.id.nav_funds_drawer to FundsActivity::class.java.name,
            R.id.nav_my_bids to MyBidsActivity::class.java.name,
            R.id.nav_passbook to PassbookActivity::class.java.name,
            R.id.nav_notice to WebviewActivity::class.java.name,
            R.id.nav_rates to RatesActivity::class.java.name,
            R.id.nav_charts to ChartsActivity::class.java.name
        )
        drawer.forEach { (item, screen) ->
            dashboard.binding.navView.menu.performIdentifierAction(item, 0)
            assertEquals(screen, started().component!!.className)
        }
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_chat, 0)
        assertEquals("https://api.whatsapp.com/send?phone=919000000001", started().dataString)
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_share, 0)
        val share = started()
        // Share is wrapped in a chooser, so the text is read from the Intent inside its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("Check out Matka 247 App!", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        val bottom = mapOf(
            R.id.navigation_funds to FundsActivity::class.java.name,
            R.id.navigation_bids to MyBidsActivity::class.java.name,
            R.id.navigation_starline to StarlineActivity::class.java.name
        )
        bottom.forEach { (item, screen) ->
            dashboard.binding.bottomNav.selectedItemId = item
            assertEquals(screen, started().component!!.className)
        }
        dashboard.binding.bottomNav.selectedItemId = R.id.navigation_support
        assertEquals("https://api.whatsapp.com/send?phone=919000000001", started().dataString)

        dashboard.binding.btnStarline.performClick()
        assertEquals(StarlineActivity::class.java.name, started().component!!.className)
        dashboard.binding.btnAddFunds.performClick()
        assertEquals(FundsActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun logoutClearsSessionAndReturnsToLogin() {
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_logout, 0)
        val login = started()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The flag check uses a bitwise and, so other flags may be set alongside
        // FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Polls until APP_PREFS holds no keys at all, allowing for the clear to be applied after
        // the intent is started.
        waitFor("cleared prefs") { prefs().all.isEmpty() }
        assertTrue(dashboard.isFinishing)
    }
}
