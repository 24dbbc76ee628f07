/*
 * Drives GameActivity and BettingActivity under Robolectric and checks that each game type builds
 * its bids, submits them and later shows them in BidHistoryActivity. The betting() helper builds
 * the launch Intent, points() fills the grid row whose digit text matches, and submit() clicks the
 * submit button, then waits for the toast that reports the outcome. Within
 * eachGameTypePlacesItsBetsThenBidHistoryShowsThem the blocks build on one another: the balance
 * and the history row count add up over the successive launches, so dropping or reordering a block
 * changes the numbers expected later. panaRules calls BettingActivity's pana helpers directly,
 * without opening any screen.
 */
package com.teldazo.app.game

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.teldazo.app.R
import com.teldazo.app.StubBackendRunner
import com.teldazo.app.click
import com.teldazo.app.launch
import com.teldazo.app.list
import com.teldazo.app.row
import com.teldazo.app.rowTexts
import com.teldazo.app.rows
import com.teldazo.app.signedIn
import com.teldazo.app.text
import com.teldazo.app.type
import com.teldazo.app.ui.game.BettingActivity
import com.teldazo.app.ui.game.BidHistoryActivity
import com.teldazo.app.ui.game.GameActivity
import com.teldazo.app.waitFor
import com.teldazo.app.waitForStart
import com.teldazo.app.waitForToast
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(StubBackendRunner::class)
class BettingTest {

    @Before
    fun session() {
        signedIn()
    }

    /**
     * Builds the Intent that BettingActivity reads: bazar 2, named DAY BAZAR, unless a test passes
     * another id, along with the GAME_TYPE string and whether the open result is declared.
     */
    private fun betting(type: String, bazarId: Int = 2, declared: Boolean = false): BettingActivity = launch(
        Intent(RuntimeEnvironment.getApplication(), BettingActivity::class.java).putExtra("BAZAR_ID", bazarId)
            .putExtra("BAZAR_NAME", "DAY BAZAR").putExtra("GAME_TYPE", type).putExtra("IS_OPEN_DECLARED", declared)
    )

    /** Types points into the grid row of the given number. */
    private fun BettingActivity.points(number: String, points: String) {
        val grid = list(R.id.rvBettingItems)
        // Scans every adapter position for the row whose tvDigit equals the number. first() throws
        // NoSuchElementException when no row shows that number, so the grid must already list it.
        val position = (0 until grid.adapter!!.itemCount).first { grid.row(it).findViewById<TextView>(R.id.tvDigit).text == number }
        grid.row(position).findViewById<EditText>(R.id.etPoints).setText(points)
    }

    /**
     * Toasts are how these tests see both a reply to a submit and the screen's own refusals, so
     * each submit waits for its exact message.
     */
    private fun BettingActivity.submit(message: String) {
        click(R.id.btnSubmit)
        waitForToast(message)
    }

    @Test
    fun gameScreenShowsSevenGamesAndClosesJodiAndSangamsOnceOpenIsDeclared() {
        val game = launch<GameActivity>(Intent(RuntimeEnvironment.getApplication(), GameActivity::class.java)
            .putExtra("BAZAR_ID", 1).putExtra("BAZAR_NAME", "MORNING STAR").putExtra("IS_OPEN_DECLARED", true))
        val grid = game.rows(R.id.rvGameGrid, 7)
        // Each grid row holds one text, the game's name, in this fixed order.
        assertEquals(listOf("Single Digit", "Jodi Digit", "Single Patti", "Double Patti", "Triple Patti", "Half Sangam", "Full Sangam"),
            (0 until 7).map { grid.rowTexts(it).single() })
        // IS_OPEN_DECLARED is true, so Jodi Digit in row 1 is refused with a toast. Single Digit
        // in row 0 still opens BettingActivity and passes on both the SINGLE_DIGIT type and the
        // declared flag.
        grid.row(1).performClick()
        waitForToast("Game Closed (Open Result Declared)")
        grid.row(0).performClick()
        val intent = waitForStart(game)
        assertEquals(BettingActivity::class.java.name, intent.component!!.className)
        assertEquals("SINGLE_DIGIT", intent.getStringExtra("GAME_TYPE"))
        assertEquals(true, intent.getBooleanExtra("IS_OPEN_DECLARED", false))
    }

    @Test
    fun eachGameTypePlacesItsBetsThenBidHistoryShowsThem() {
        // All seven blocks charge the same balance in turn. Their points come to 10 + 20 + 25 + 10
        // + 10 + 20 + 5 = 100, which is why the last block waits for ₹ 900 after starting from ₹
        // 1000.
        betting("SINGLE_DIGIT").apply {
            waitFor("balance") { text(R.id.tvWalletBalance) == "₹ 1000" }
            points("5", "10")
            // Typing points into a single grid row is enough for the bid count to reach 1; no add
            // button is pressed.
            assertEquals("Bids: 1", text(R.id.tvTotalBids))
            submit("Bid placed successfully")
            waitFor("new balance") { text(R.id.tvWalletBalance) == "₹ 990" }
        }
        betting("JODI_DIGIT").apply {
            points("42", "20")
            submit("Bid placed successfully")
        }
        betting("SINGLE_PATTI").apply {
            // The second entry of the group selector is picked before 128 is looked up; points()
            // throws if 128 is not then in the grid.
            list(R.id.rvGroupSelector).row(1).performClick()
            points("128", "10")
            // A patti can also be added by hand beside the grid. The grid's 10 and the manual 15
            // make the 25 points checked next.
            type(R.id.etPatti, "370")
            type(R.id.etPoints, "15")
            click(R.id.btnAddPatti)
            assertEquals("Points: 25", text(R.id.tvTotalPoints))
            submit("Bid placed successfully")
        }
        betting("DOUBLE_PATTI").apply {
            points("118", "10")
            submit("Bid placed successfully")
        }
        betting("TRIPLE_PATTI").apply {
            // The triple patti grid holds exactly one row, 000.
            assertEquals(listOf("000"), (0 until list(R.id.rvBettingItems).adapter!!.itemCount).map { list(R.id.rvBettingItems).rowTexts(it)[0] })
            points("000", "10")
            submit("Bid placed successfully")
        }
        betting("HALF_SANGAM").apply {
            // The first half sangam pairs ank 5 with pana 140 and is listed as 5-140. After
            // rbOpenPanaCloseAnk is clicked the pana comes first, so ank 1 with pana 236 is listed
            // as 236-1.
            type(R.id.etHsAnk, "5")
            type(R.id.etHsPana, "140")
            type(R.id.etHsPoints, "10")
            click(R.id.btnAddHalfSangam)
            click(R.id.rbOpenPanaCloseAnk)
            type(R.id.etHsAnk, "1")
            type(R.id.etHsPana, "236")
            type(R.id.etHsPoints, "10")
            click(R.id.btnAddHalfSangam)
            submit("Bid placed successfully")
        }
        betting("FULL_SANGAM").apply {
            type(R.id.etFsOpenPana, "140")
            type(R.id.etFsClosePana, "236")
            type(R.id.etFsPoints, "5")
            click(R.id.btnAddFullSangam)
            submit("Bid placed successfully")
            waitFor("new balance") { text(R.id.tvWalletBalance) == "₹ 900" }
        }

        // Eleven rows: the nine bids placed above (two single patti and two half sangam among
        // them) plus the two already in the history.
        val history = launch<BidHistoryActivity>().rows(R.id.rvBidHistory, 11)
        // Column 2 holds the number and the game. Only the first nine rows are the bids placed
        // here, listed newest first.
        val shown = (0 until 9).map { history.rowTexts(it)[2] }
        assertEquals(listOf("Num: 140-236 (Full Sangam)", "Num: 236-1 (Half Sangam)", "Num: 5-140 (Half Sangam)", "Num: 000 (Triple Patti)",
            "Num: 118 (Double Patti)"), shown.take(5))
        // Both single patti bids go in one submission, so their relative order is not asserted,
        // only that they fill positions 5 and 6.
        assertEquals(setOf("Num: 370 (Single Patti)", "Num: 128 (Single Patti)"), shown.subList(5, 7).toSet())
        assertEquals(listOf("Num: 42 (Jodi Digit)", "Num: 5 (Single Digit)"), shown.takeLast(2))
        // Row 8 is the first single digit bid, placed without choosing a session, and it shows as
        // OPEN.
        assertEquals(listOf("DAY BAZAR", "OPEN"), history.rowTexts(8).take(2))
    }

    @Test
    fun betAboveBalanceIsRefusedWithServerMessage() {
        betting("SINGLE_DIGIT").apply {
            // 5000 points exceed the ₹ 1000 balance, so the bid is refused with Insufficient
            // balance.
            points("7", "5000")
            submit("Insufficient balance")
            // The refused bet is not cleared: the total still reads 5000 after the toast.
            assertEquals("Points: 5000", text(R.id.tvTotalPoints))
        }
    }

    @Test
    fun openDeclaredMarketTakesOnlyCloseSession() {
        betting("SINGLE_DIGIT", bazarId = 1, declared = true).apply {
            // Even with the Open tab clicked on a market whose open result is declared, the bid is
            // recorded as CLOSE, as the history row's session column shows.
            click(R.id.tabOpen)
            points("3", "10")
            submit("Bid placed successfully")
        }
        // Three rows are the two earlier entries plus this bid; row 0 is the newest.
        assertEquals("CLOSE", launch<BidHistoryActivity>().rows(R.id.rvBidHistory, 3).rowTexts(0)[1])
    }

    @Test
    fun inputThatIsNoNumberOfTheGameIsRefused() {
        betting("SINGLE_PATTI").apply {
            // Submitting with nothing added is refused before any patti is typed.
            submit("Please add at least one bid")
            // 112 repeats a digit, so it is no single patti. A valid 128 with empty points is then
            // refused for its points, and neither attempt adds a bid.
            type(R.id.etPatti, "112")
            type(R.id.etPoints, "10")
            click(R.id.btnAddPatti)
            waitForToast("Invalid Patti for SINGLE PATTI")
            type(R.id.etPatti, "128")
            type(R.id.etPoints, "")
            click(R.id.btnAddPatti)
            waitForToast("Enter valid points")
            assertEquals("Bids: 0", text(R.id.tvTotalBids))
        }
        betting("HALF_SANGAM").apply {
            // Half sangam input is checked one field at a time. A two-digit ank is refused, and so
            // is 121, whose digits are not in pana order. Ank 1 with 112 is then accepted even
            // though 112's digits sum to 4, so the ank is not matched against the pana.
            type(R.id.etHsAnk, "12")
            type(R.id.etHsPana, "140")
            type(R.id.etHsPoints, "10")
            click(R.id.btnAddHalfSangam)
            waitForToast("Ank must be one digit")
            type(R.id.etHsAnk, "1")
            type(R.id.etHsPana, "121")
            click(R.id.btnAddHalfSangam)
            waitForToast("Invalid Pana")
            type(R.id.etHsPana, "112")
            type(R.id.etHsPoints, "10")
            click(R.id.btnAddHalfSangam)
            assertEquals("Bids: 1", text(R.id.tvTotalBids))
            // Deleting the only added bid brings the count back to 0.
            list(R.id.rvAddedBids).row(0).findViewById<android.view.View>(R.id.btnDelete).performClick()
            assertEquals("Bids: 0", text(R.id.tvTotalBids))
        }
    }

    @Test
    fun panaRules() {
        // The 220 panas split by how many different digits they hold: 120 with three, 90 with two
        // and 10 with one.
        assertEquals(220, BettingActivity.ALL_PANAS.size)
        assertEquals(listOf(120, 90, 10), listOf(3, 2, 1).map { BettingActivity.pattis(it).size })
        // 0 counts as the highest digit, so it comes last in a pana.
        assertEquals(true, "190" in BettingActivity.pattis(3))
        assertEquals(false, "019" in BettingActivity.ALL_PANAS)
        // ankOf gives the last digit of the digit sum: 1+2+8 = 11 gives 1, 1+9+0 = 10 gives 0, and
        // 5+5+5 = 15 gives 5.
        assertEquals(listOf(1, 0, 5), listOf("128", "190", "555").map { BettingActivity.ankOf(it) })
    }
}
