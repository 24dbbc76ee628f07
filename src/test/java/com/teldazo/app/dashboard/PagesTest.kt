/*
 * Checks the charts list, the rates list and the notice page. Chart buttons start a web page
 * screen, so each check follows with next() and reads, through the WebView's shadow, the URL it
 * last loaded. The notice page instead loads HTML directly, which is read back from the shadow's
 * recorded loadDataWithBaseURL call.
 */
package com.teldazo.app.dashboard

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.teldazo.app.R
import com.teldazo.app.StubBackendRunner
import com.teldazo.app.launch
import com.teldazo.app.next
import com.teldazo.app.row
import com.teldazo.app.rowTexts
import com.teldazo.app.rows
import com.teldazo.app.signedIn
import com.teldazo.app.ui.dashboard.ChartsActivity
import com.teldazo.app.ui.dashboard.DashboardActivity
import com.teldazo.app.ui.dashboard.RatesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(StubBackendRunner::class)
class PagesTest {

    /**
     * lastLoadedUrl records loadUrl calls only, so the notice test reads a different shadow field.
     */
    private fun loadedUrl(page: android.app.Activity) = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    /**
     * The cast and !! throw unless the page is an AppCompatActivity with a support action bar.
     */
    private fun title(page: android.app.Activity) = (page as AppCompatActivity).supportActionBar!!.title.toString()

    @Test
    fun chartsListStarlineAndMarketsAndOpenTheirCharts() {
        val charts = launch<ChartsActivity>()
        // Seven rows: two section headers, one starline entry and four markets. A header row holds
        // only its title text.
        val list = charts.rows(R.id.rvMarkets, 7)
        assertEquals(listOf("Starline Markets"), list.rowTexts(0))
        assertEquals("Main Starline", list.rowTexts(1)[0])
        assertEquals("Matka Markets", list.rowTexts(2)[0])
        assertEquals("MORNING STAR", list.rowTexts(3)[0])

        list.row(1).findViewById<android.view.View>(R.id.btnShowChart).performClick()
        // The starline button is expected to open the chart URL supplied by the backend.
        assertEquals("https://charts.example/starline-chart.php", loadedUrl(charts.next()))

        list.row(3).findViewById<android.view.View>(R.id.btnPanaChart).performClick()
        val pana = charts.next()
        // The title combines the market name with the chart kind.
        assertEquals("MORNING STAR Pana Chart", title(pana))
        assertEquals("https://charts.example/panna/1", loadedUrl(pana))

        // A market without a chart link falls back to the chart page built from its id.
        list.row(5).findViewById<android.view.View>(R.id.btnJodiChart).performClick()
        // Row 5 is the third market, so its built URL carries bazar_id 3 and the jodi type.
        assertEquals("https://charts.example/charts.php?bazar_id=3&type=jodi", loadedUrl(charts.next()))
    }

    @Test
    fun ratesListEachGameRate() {
        val list = launch<RatesActivity>().rows(R.id.rvRates, 7)
        // Each rates row pairs a game name with its rate text; row 6 is the last of the seven.
        assertEquals(listOf("Single Digit", "10 ka 95"), list.rowTexts(0))
        assertEquals(listOf("Full Sangam", "10 ka 100000"), list.rowTexts(6))
    }

    @Test
    fun noticeBoardShowsItsHtml() {
        signedIn()
        val dashboard = launch<DashboardActivity>()
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_notice, 0)
        val notice = dashboard.next()
        assertEquals("Notice Board", title(notice))
        val loaded = shadowOf(notice.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertEquals("text/html", loaded.mimeType)
        // Checked with contains so that markup wrapped around the notice body does not break the
        // test.
        assertTrue(loaded.data.contains("<h3>Important Notice</h3>"))
    }
}
