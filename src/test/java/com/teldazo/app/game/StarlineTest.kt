/*
 * Checks the starline flow: StarlineActivity's game list and which games open for betting, then
 * StarlineBettingActivity adding, refusing and submitting bets, which afterwards appear in
 * StarlineBidHistoryActivity. The second test launches the betting screen directly, with the same
 * GAME_ID and GAME_TIME that the first test sees passed for the 11:00 AM game.
 */
package com.teldazo.app.game

import android.content.Intent
import com.teldazo.app.R
import com.teldazo.app.StubBackendRunner
import com.teldazo.app.click
import com.teldazo.app.launch
import com.teldazo.app.next
import com.teldazo.app.row
import com.teldazo.app.rowTexts
import com.teldazo.app.rows
import com.teldazo.app.signedIn
import com.teldazo.app.type
import com.teldazo.app.ui.game.StarlineActivity
import com.teldazo.app.ui.game.StarlineBettingActivity
import com.teldazo.app.ui.game.StarlineBidHistoryActivity
import com.teldazo.app.waitForToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(StubBackendRunner::class)
class StarlineTest {

    @Before
    fun session() {
        signedIn()
    }

    @Test
    fun gamesListWithStatusAndClosedGameRefused() {
        val starline = launch<StarlineActivity>()
        val games = starline.rows(R.id.rvStarlineGames, 3)
        // Each game row shows its time, its result as pana-digit and its status; the open game's
        // result is still stars.
        assertEquals(listOf("10:00 AM", "137-1", "CLOSED"), games.rowTexts(0))
        assertEquals(listOf("11:00 AM", "***-*", "OPEN"), games.rowTexts(1))
        // A closed game is refused with a toast, while the open one starts StarlineBettingActivity
        // with its id and time.
        games.row(0).performClick()
        waitForToast("Game Closed")
        games.row(1).performClick()
        val betting = starline.next()
        assertTrue(betting is StarlineBettingActivity)
        assertEquals(2, betting.intent.getIntExtra("GAME_ID", -1))
        assertEquals("11:00 AM", betting.intent.getStringExtra("GAME_TIME"))
    }

    @Test
    fun betsPlacedThenShownInStarlineHistory() {
        val betting = launch<StarlineBettingActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), StarlineBettingActivity::class.java)
            .putExtra("GAME_ID", 2).putExtra("GAME_TIME", "11:00 AM"))
        betting.type(R.id.etBetNumber, "7")
        betting.type(R.id.etPoints, "10")
        betting.click(R.id.btnAdd)
        // 128 has three different digits, so it is refused as a double pana. The number and points
        // stay typed, so switching to single pana and adding again takes 128 for 20 points without
        // retyping.
        betting.click(R.id.rbDoublePana)
        betting.type(R.id.etBetNumber, "128")
        betting.type(R.id.etPoints, "20")
        betting.click(R.id.btnAdd)
        waitForToast("Invalid number for double pana")
        betting.click(R.id.rbSinglePana)
        betting.click(R.id.btnAdd)
        // Each added row holds the bid text and its delete X, so two rows give four texts.
        assertEquals(listOf("single_digit - 7 : 10 pts", "X", "single_pana - 128 : 20 pts", "X"),
            (0 until 2).flatMap { betting.rows(R.id.rvAddedBids, 2).rowTexts(it) })
        betting.click(R.id.btnSubmit)
        waitForToast("Starline bid placed successfully")
        // After a successful submit the added list is empty.
        betting.rows(R.id.rvAddedBids, 0)

        val history = launch<StarlineBidHistoryActivity>().rows(R.id.rvBidHistory, 2)
        // The newest bid, 128, is row 0 and the first bid, 7, is row 1; both appear without a date
        // being picked.
        assertEquals(listOf("11:00 AM", "SINGLE PANA", "Num: 128", "₹20"), history.rowTexts(0).take(4))
        assertEquals("Num: 7", history.rowTexts(1)[2])
    }
}
