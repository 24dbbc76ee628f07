/*
 * Checks the history and result screens after signedIn(): bid and win history, starline bid and
 * win history, market and starline results, and the MyBidsActivity menu that opens each of them.
 * Screens that take a TYPE extra are launched through withType(). A picked date either fills the
 * list with that day's rows or shows tvNoData, which waitForNoData() waits for. Every expected row
 * comes from data that is already present for 2026-12-01; no test here places a bet.
 */
package com.teldazo.app.game

import android.content.Intent
import android.view.View
import com.teldazo.app.R
import com.teldazo.app.StubBackendRunner
import com.teldazo.app.click
import com.teldazo.app.launch
import com.teldazo.app.pickDate
import com.teldazo.app.rowTexts
import com.teldazo.app.rows
import com.teldazo.app.signedIn
import com.teldazo.app.ui.game.BidHistoryActivity
import com.teldazo.app.ui.game.MyBidsActivity
import com.teldazo.app.ui.game.ResultHistoryActivity
import com.teldazo.app.ui.game.StarlineBidHistoryActivity
import com.teldazo.app.waitFor
import com.teldazo.app.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(StubBackendRunner::class)
class HistoryTest {

    @Before
    fun session() {
        signedIn()
    }

    /**
     * A null type still goes into the Intent, so getStringExtra("TYPE") reads null there, just as
     * it does for the menu cards that open a plain list.
     */
    private inline fun <reified T : android.app.Activity> withType(type: String?): T =
        launch(Intent(RuntimeEnvironment.getApplication(), T::class.java).putExtra("TYPE", type))

    private fun android.app.Activity.waitForNoData() =
        waitFor("no data") { findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }

    @Test
    fun bidHistoryUnfilteredAndForPickedDate() {
        val history = launch<BidHistoryActivity>()
        val list = history.rows(R.id.rvBidHistory, 2)
        // The row columns are bazar, session, number with game, points, time and status.
        assertEquals(listOf("DAY BAZAR", "CLOSE", "Num: 123 (Single Patti)", "₹20", "2026-12-01 12:10:00", "Lost"), list.rowTexts(0))
        // 2026-12-02 has no bids, so tvNoData shows in place of the list. Picking 2026-12-01 again
        // brings back the same two rows.
        history.pickDate(2026, 12, 2)
        history.waitForNoData()
        history.pickDate(2026, 12, 1)
        history.rows(R.id.rvBidHistory, 2)
    }

    @Test
    fun winHistoryShowsOnlyWinsUnfilteredAndForPickedDate() {
        val wins = withType<BidHistoryActivity>("WIN")
        // Column 5 is the status, here with the amount won.
        assertEquals("WON (+₹95)", wins.rows(R.id.rvBidHistory, 1).rowTexts(0)[5])
        wins.pickDate(2026, 12, 2)
        wins.waitForNoData()
    }

    @Test
    fun starlineBidAndWinHistoryForPickedDate() {
        val bids = launch<StarlineBidHistoryActivity>()
        // Unlike the market bid history, this list starts empty and fills only once 2026-12-01 is
        // picked.
        bids.waitForNoData()
        bids.pickDate(2026, 12, 1)
        val list = bids.rows(R.id.rvBidHistory, 2)
        assertEquals(listOf("11:00 AM", "SINGLE PANA", "Num: 250", "₹10", "2026-12-01 10:45:00", "Lost"), list.rowTexts(0))

        val wins = withType<StarlineBidHistoryActivity>("WIN")
        wins.pickDate(2026, 12, 1)
        assertEquals("WON (+₹95)", wins.rows(R.id.rvBidHistory, 1).rowTexts(0)[5])
    }

    @Test
    fun marketAndStarlineResults() {
        // Without a picked date the market results list two rows, and results not yet declared
        // show as stars.
        val today = launch<ResultHistoryActivity>().rows(R.id.rvResults, 2)
        assertEquals(listOf("MORNING STAR", "128", "**", "***"), today.rowTexts(0))
        assertEquals(listOf("EVENING KING", "379", "93", "355"), today.rowTexts(1))

        val starline = withType<ResultHistoryActivity>("STARLINE")
        // The starline results show three rows before a date is picked and two for 2026-12-01;
        // those two rows leave the last column empty.
        starline.rows(R.id.rvResults, 3)
        starline.pickDate(2026, 12, 1)
        val list = starline.rows(R.id.rvResults, 2)
        assertEquals(listOf("10:00 AM", "478", "9", ""), list.rowTexts(0))
        assertEquals(listOf("11:00 AM", "***", "*", ""), list.rowTexts(1))
    }

    @Test
    fun myBidsCardsOpenTheirLists() {
        val menu = launch<MyBidsActivity>()
        val cards = listOf(
            Triple(R.id.cvBidHistory, BidHistoryActivity::class.java, null),
            Triple(R.id.cvWinHistory, BidHistoryActivity::class.java, "WIN"),
            Triple(R.id.cvGameResults, ResultHistoryActivity::class.java, null),
            Triple(R.id.cvStarlineBidHistory, StarlineBidHistoryActivity::class.java, null),
            Triple(R.id.cvStarlineWinHistory, StarlineBidHistoryActivity::class.java, "WIN"),
            Triple(R.id.cvStarlineResultHistory, ResultHistoryActivity::class.java, "STARLINE")
        )
        // Each card is clicked on the same menu, and the Intent it starts is checked for its
        // screen and its TYPE, which is null where the card opens the plain list.
        cards.forEach { (card, screen, type) ->
            menu.click(card)
            val intent = waitForStart(menu)
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("TYPE"))
        }
    }
}
