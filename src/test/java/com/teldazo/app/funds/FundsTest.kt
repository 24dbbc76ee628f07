/*
 * Covers the funds screens with a signed-in session: the funds menu, deposit and withdraw requests
 * and their histories, saving bank and UPI details, the passbook, and the wallet. Tests drive one
 * screen and then confirm the backend's state through another, such as opening history after
 * submitting a request. Some tests call RetrofitClient.apiService directly inside runBlocking to
 * change data without the UI. Because the runner resets the backend before each test, entries made
 * in one test never appear in another.
 */
package com.teldazo.app.funds

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.GridLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.teldazo.app.R
import com.teldazo.app.StubBackendRunner
import com.teldazo.app.click
import com.teldazo.app.data.api.Bet
import com.teldazo.app.data.api.PlaceBetRequest
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.launch
import com.teldazo.app.patchBackend
import com.teldazo.app.prefs
import com.teldazo.app.rowTexts
import com.teldazo.app.rows
import com.teldazo.app.signedIn
import com.teldazo.app.text
import com.teldazo.app.type
import com.teldazo.app.ui.funds.AddBankActivity
import com.teldazo.app.ui.funds.AddFundActivity
import com.teldazo.app.ui.funds.AddUpiActivity
import com.teldazo.app.ui.funds.FundsActivity
import com.teldazo.app.ui.funds.FundsHistoryActivity
import com.teldazo.app.ui.funds.WithdrawFundActivity
import com.teldazo.app.ui.wallet.PassbookActivity
import com.teldazo.app.ui.wallet.WalletActivity
import com.teldazo.app.waitFor
import com.teldazo.app.waitForStart
import com.teldazo.app.waitForToast
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(StubBackendRunner::class)
class FundsTest {

    @Before
    fun session() {
        signedIn()
    }

    /**
     * Both histories use one activity with HISTORY_TYPE choosing the list; a fresh instance is
     * launched on each call so it loads current data.
     */
    private fun history(type: String) = launch<FundsHistoryActivity>(
        Intent(RuntimeEnvironment.getApplication(), FundsHistoryActivity::class.java).putExtra("HISTORY_TYPE", type)
    )

    @Test
    fun fundsShowsBalanceAndOpensEachOption() {
        val funds = launch<FundsActivity>()
        waitFor("balance") { funds.text(R.id.tvFundsBalance) == "1000" }
        val options = listOf(
            Triple(R.id.cardAddFund, AddFundActivity::class.java, null),
            Triple(R.id.cardWithdrawFund, WithdrawFundActivity::class.java, null),
            Triple(R.id.cardBankDetails, AddBankActivity::class.java, null),
            Triple(R.id.cardUpiDetails, AddUpiActivity::class.java, null),
            Triple(R.id.cardDepositHistory, FundsHistoryActivity::class.java, "deposit"),
            Triple(R.id.cardWithdrawHistory, FundsHistoryActivity::class.java, "withdraw")
        )
        // A null type checks that non-history screens get no HISTORY_TYPE extra, since
        // getStringExtra returns null when it is absent.
        options.forEach { (card, screen, type) ->
            funds.click(card)
            val intent = waitForStart(funds)
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("HISTORY_TYPE"))
        }
    }

    @Test
    fun addFundRequestIsSentThenPendingInDepositHistory() {
        val add = launch<AddFundActivity>()
        assertEquals("Demo Player", add.text(R.id.tvUserName))
        waitFor("UPI id") { add.text(R.id.tvUpiId) == "teldazo.pay@upi" }
        // Tapping the UPI id copies it to the clipboard, which is read back below.
        add.click(R.id.tvUpiId)
        val clipboard = add.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("teldazo.pay@upi", clipboard.primaryClip!!.getItemAt(0).text.toString())

        add.click(R.id.btnSubmitRequest)
        // Validation goes in order: amount first, then UTR, each refusing the submit with its own
        // toast.
        waitForToast("Please enter amount")
        // The first chip is expected to fill the amount with 500.
        add.findViewById<GridLayout>(R.id.gridChips).getChildAt(0).performClick()
        assertEquals("500", add.text(R.id.etAmount))
        add.click(R.id.btnSubmitRequest)
        waitForToast("Please enter UTR number")
        add.type(R.id.etUtr, "UTR123456")
        add.click(R.id.btnSubmitRequest)
        waitForToast("Request Submitted Successfully")
        assertTrue(add.isFinishing)

        assertEquals(listOf("₹500", "deposit"), history("deposit").rows(R.id.rvHistory, 1).rowTexts(0).take(2))
        // Index 3 of the row texts is the status, which stays PENDING until the request is
        // handled.
        assertEquals("PENDING", history("deposit").rows(R.id.rvHistory, 1).rowTexts(0)[3])

        // A second deposit is made through the API; the newer 300 request is expected at row 0, so
        // the history lists newest first.
        assertEquals(true, runBlocking { RetrofitClient.apiService.addFund(1, 300, "UTR654321") }.body()!!.success)
        assertEquals("₹300", history("deposit").rows(R.id.rvHistory, 2).rowTexts(0)[0])
    }

    @Test
    fun withdrawRequestIsSentThenShownInWithdrawHistory() {
        val withdraw = launch<WithdrawFundActivity>()
        assertEquals("Demo Player", withdraw.text(R.id.tvUserNameWg))
        // The balance here has a space after the rupee sign, unlike the wallet's ₹1000, and is
        // cached under CACHED_BALANCE.
        waitFor("balance") { withdraw.text(R.id.tvCurrentBalanceWg) == "₹ 1000" }
        assertEquals("1000", prefs().getString("CACHED_BALANCE", null))
        withdraw.click(R.id.btnSendRequest)
        waitForToast("Enter Amount")
        withdraw.type(R.id.etWithdrawAmount, "200")
        // The test waits for the details field to become enabled, expected once saved details are
        // loaded, before typing over it.
        waitFor("details loaded") { withdraw.findViewById<android.widget.EditText>(R.id.etPaymentDetails).isEnabled }
        // Bank details are typed as account number, IFSC and holder name on separate lines, the
        // same shape the screen fills in from saved bank details later.
        withdraw.type(R.id.etPaymentDetails, "000123456789\nSBIN0001234\nDemo Player")
        withdraw.click(R.id.btnSendRequest)
        waitForToast("Withdrawal Request Submitted")

        val row = history("withdraw").rows(R.id.rvHistory, 1).rowTexts(0)
        assertEquals(listOf("₹200", "withdraw"), row.take(2))
        assertEquals("PENDING", row[3])
    }

    @Test
    fun bankAndUpiDetailsSavedThenReadBack() {
        val bank = launch<AddBankActivity>()
        bank.type(R.id.etHolderName, "Demo Player")
        bank.type(R.id.etAccountNumber, "000123456789")
        bank.click(R.id.btnSave)
        // With IFSC still blank, the save is refused.
        waitForToast("Please fill all required fields")
        bank.type(R.id.etIfsc, "SBIN0001234")
        bank.click(R.id.btnSave)
        waitForToast("Details saved successfully")
        assertTrue(bank.isFinishing)
        val reopened = launch<AddBankActivity>()
        // A new instance has to read the details back from the backend, which shows the save
        // reached it.
        waitFor("saved bank") { reopened.text(R.id.etAccountNumber) == "000123456789" }
        assertEquals("SBIN0001234", reopened.text(R.id.etIfsc))

        val upi = launch<AddUpiActivity>()
        upi.click(R.id.btnSave)
        waitForToast("Please enter UPI ID")
        upi.type(R.id.etUpiId, "demo@upi")
        upi.click(R.id.btnSave)
        waitForToast("Details saved successfully")
        val upiAgain = launch<AddUpiActivity>()
        waitFor("saved UPI") { upiAgain.text(R.id.etUpiId) == "demo@upi" }

        val withdraw = launch<WithdrawFundActivity>()
        waitFor("bank details") { withdraw.text(R.id.etPaymentDetails) == "000123456789\nSBIN0001234\nDemo Player" }
        // Choosing the UPI option is expected to replace the field with the saved UPI id.
        withdraw.click(R.id.rbUpi)
        waitFor("UPI details") { withdraw.text(R.id.etPaymentDetails) == "demo@upi" }

        // The bank reply comes after the UPI one; it must not fill the UPI field.
        patchBackend("delays", """{"api/user/bank_details.php": 1000}""")
        val switched = launch<WithdrawFundActivity>()
        switched.click(R.id.rbUpi)
        waitFor("UPI details") { switched.text(R.id.etPaymentDetails) == "demo@upi" }
        // waitFor keeps the looper running for 1.5 seconds, past the 1000 ms delay, so the late
        // reply is handled before the check.
        val end = System.currentTimeMillis() + 1500
        waitFor("the late bank reply") { System.currentTimeMillis() > end }
        assertEquals("demo@upi", switched.text(R.id.etPaymentDetails))
    }

    @Test
    fun passbookListsEntriesAndRefreshesOnSwipe() {
        val passbook = launch<PassbookActivity>()
        assertEquals(listOf("Deposit approved", "01 Dec 2026, 10:00 AM", "+ ₹1000"), passbook.rows(R.id.rvPassbook, 1).rowTexts(0))

        // A bet placed through the API, with amount 10 in its single Bet, is expected to add a
        // newest passbook entry shown as - ₹10.
        runBlocking { RetrofitClient.apiService.placeBet(PlaceBetRequest(1, 2, listOf(Bet("5", 10, "single_digit", "open")))) }
        val swipe = passbook.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection and called directly, as a swipe gesture would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val list = passbook.rows(R.id.rvPassbook, 2)
        assertEquals("- ₹10", list.rowTexts(0)[2])
        // The refresh indicator must be off once the reload has finished.
        assertEquals(false, swipe.isRefreshing)
    }

    @Test
    fun walletShowsBalanceAndOpensFundScreens() {
        val wallet = launch<WalletActivity>()
        waitFor("balance") { wallet.text(R.id.tvBalance) == "₹1000" }
        // Each button is clicked and its started intent consumed before the next one, which keeps
        // buttons and intents paired.
        listOf(R.id.btnAddFund to AddFundActivity::class.java, R.id.btnWithdraw to WithdrawFundActivity::class.java,
            R.id.cvPassbook to PassbookActivity::class.java).forEach { (button, screen) ->
            wallet.click(button)
            assertEquals(screen.name, waitForStart(wallet).component!!.className)
        }
    }
}
