/*
 * Builds bets for one market and game type and places them in one request. Number choices come
 * from the companion's pana tables. The grid, backed by betPoints, takes points per digit, jodi or
 * patti of the selected ank. Typed pattis and half or full sangams are checked against the same
 * tables and appended to addedBids. Every add, removal or grid edit leads to updateTotals, which
 * counts both sources. submitBets merges them, sends them in a PlaceBetRequest and on success
 * empties both and refreshes the wallet balance.
 */
package com.teldazo.app.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.R
import com.teldazo.app.data.api.Bet
import com.teldazo.app.data.api.PlaceBetRequest
import com.teldazo.app.data.api.RetrofitClient
import com.teldazo.app.databinding.ActivityBettingBinding
import com.teldazo.app.databinding.ItemGroupTabBinding
import kotlinx.coroutines.launch

/**
 * One market game. Digits, jodis and pattis take points per number in the grid (pattis one ank
 * group at a time); a typed patti and the sangams go to the added list. Submit sends the list and
 * the grid together as one request.
 */
class BettingActivity : AppCompatActivity() {

    /**
     * ALL_PANAS picks digit positions i ≤ j ≤ k in the 1..9,0 order, so each pana is written in
     * non-decreasing order with 0 last and appears once. That gives 220 panas in all: 120 single,
     * 90 double and 10 triple pattis. For example 1,2,8 gives 128 with ank 11 % 10 = 1. The pana
     * 100 is in the table while 001 and 010 are not, so typed pattis must follow this order.
     * StarlineBettingActivity reuses pattis to check its numbers.
     */
    companion object {
        /**
         * Every pana: three digits in the order 1..9, 0 (0 counts as the highest), repeats allowed.
         */
        val ALL_PANAS: List<String> = "1234567890".let { order ->
            (0..9).flatMap { i -> (i..9).flatMap { j -> (j..9).map { k -> "${order[i]}${order[j]}${order[k]}" } } }
        }

        /**
         * Single pattis have 3 different digits, double pattis 2 and triple pattis 1.
         */
        fun pattis(distinctDigits: Int) = ALL_PANAS.filter { it.toSet().size == distinctDigits }

        /**
         * The ank of a pana is the last digit of the sum of its digits.
         */
        fun ankOf(pana: String) = pana.sumOf { it.digitToInt() } % 10
    }

    private lateinit var binding: ActivityBettingBinding
    private lateinit var bettingAdapter: BettingAdapter
    private lateinit var addedBidsAdapter: AddedBidsAdapter
    private lateinit var groupAdapter: GroupTabAdapter
    /**
     * Number to points text as typed in the grid; it is handed to the grid adapter and read back
     * by gridBets, and blank values count as unfilled.
     */
    private val betPoints = mutableMapOf<String, String>()
    /**
     * Bets added through the add buttons; each already carries its session and is sent as it is.
     */
    private val addedBids = mutableListOf<Bet>()
    /**
     * Read from BAZAR_ID and sent with every request; -1 when the extra is missing.
     */
    private var bazarId = -1
    /**
     * Upper-case game name such as SINGLE_PATTI; it picks the grid contents and the visible
     * inputs, and lowercased it becomes the bet type.
     */
    private var gameType = "SINGLE_DIGIT"
    /**
     * Session given to grid bets and typed pattis; sangam bets always use open.
     */
    private var session = "open"
    /**
     * Ank group 0..9 whose pattis the grid shows in patti games.
     */
    private var selectedAnk = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bazarId = intent.getIntExtra("BAZAR_ID", -1)
        gameType = intent.getStringExtra("GAME_TYPE") ?: "SINGLE_DIGIT"
        val isOpenDeclared = intent.getBooleanExtra("IS_OPEN_DECLARED", false)
        binding.tvGameTitle.text = "${intent.getStringExtra("BAZAR_NAME") ?: ""} - ${gameType.replace("_", " ")}"
        binding.btnBack.setOnClickListener { finish() }

        // Once the open result is declared only the close session can be played.
        binding.tabOpen.setOnClickListener { if (!isOpenDeclared) selectSession("open") }
        binding.tabClose.setOnClickListener { selectSession("close") }
        // Dimmed to match the ignored clicks; the screen then starts on the close session.
        if (isOpenDeclared) binding.tabOpen.alpha = 0.4f
        selectSession(if (isOpenDeclared) "close" else "open")

        // The callback lets every grid edit refresh the totals.
        bettingAdapter = BettingAdapter(gridNumbers(), betPoints) { updateTotals() }
        binding.rvBettingItems.layoutManager = GridLayoutManager(this, 2)
        binding.rvBettingItems.adapter = bettingAdapter

        // Removing a bet from the added list also lowers the totals.
        addedBidsAdapter = AddedBidsAdapter(addedBids) { bet ->
            addedBids.remove(bet)
            addedBidsAdapter.notifyDataSetChanged()
            updateTotals()
        }
        binding.rvAddedBids.layoutManager = LinearLayoutManager(this)
        binding.rvAddedBids.adapter = addedBidsAdapter

        // Only patti games create groupAdapter, and only they show the ank selector and the typed
        // patti row.
        when (gameType) {
            "SINGLE_PATTI", "DOUBLE_PATTI", "TRIPLE_PATTI" -> {
                groupAdapter = GroupTabAdapter()
                binding.rvGroupSelector.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.rvGroupSelector.adapter = groupAdapter
                binding.rvGroupSelector.visibility = View.VISIBLE
                binding.llPattiContainer.visibility = View.VISIBLE
            }
            "HALF_SANGAM" -> binding.llHalfSangamContainer.visibility = View.VISIBLE
            "FULL_SANGAM" -> binding.llFullSangamContainer.visibility = View.VISIBLE
        }
        // Jodi and the sangams span the whole day, so they are played in the open session.
        if (gameType == "JODI_DIGIT" || gameType.endsWith("SANGAM")) binding.llSessionToggle.visibility = View.GONE
        // Sangams have no grid, so their bets come only from the added list.
        if (gameType.endsWith("SANGAM")) binding.rvBettingItems.visibility = View.GONE

        binding.btnAddPatti.setOnClickListener { addPatti() }
        binding.btnAddHalfSangam.setOnClickListener { addHalfSangam() }
        binding.btnAddFullSangam.setOnClickListener { addFullSangam() }
        binding.btnAdd.setOnClickListener { moveGridToList() }
        binding.btnSubmit.setOnClickListener { submitBets() }

        // Called only here, after both adapters are set, because it reads from each.
        updateTotals()
        fetchWalletBalance()
    }

    /**
     * For example JODI_DIGIT becomes jodi_digit.
     */
    private fun betType() = gameType.lowercase()

    /**
     * Gives single digits 0..9, or jodis 00..99 zero-padded so that 7 becomes 07. Patti games get
     * those of the game's pattis whose ank is selectedAnk. Sangams and unknown types get an empty
     * grid.
     */
    private fun gridNumbers(): List<String> = when (gameType) {
        "SINGLE_DIGIT" -> (0..9).map { it.toString() }
        "JODI_DIGIT" -> (0..99).map { String.format("%02d", it) }
        "SINGLE_PATTI", "DOUBLE_PATTI", "TRIPLE_PATTI" -> gamePattis().filter { ankOf(it) == selectedAnk }
        else -> emptyList()
    }

    /**
     * Maps the game to its count of distinct digits: 3 for single, 2 for double and 1 otherwise,
     * which covers TRIPLE_PATTI.
     */
    private fun gamePattis() = pattis(when (gameType) { "SINGLE_PATTI" -> 3; "DOUBLE_PATTI" -> 2; else -> 1 })

    /**
     * Only sets the session and restyles the tabs; bets already added keep the session they were
     * made with.
     */
    private fun selectSession(newSession: String) {
        session = newSession
        styleTab(binding.tabOpen, newSession == "open")
        styleTab(binding.tabClose, newSession == "close")
    }

    private fun styleTab(tab: TextView, selected: Boolean) {
        tab.setBackgroundColor(ContextCompat.getColor(this, if (selected) R.color.colorPrimary else R.color.colorSurface))
        tab.setTextColor(ContextCompat.getColor(this, if (selected) R.color.colorOnPrimary else R.color.textPrimary))
    }

    /**
     * Adds the grid's reported totals to the list's. If the grid reports 3 bids and 30 points and
     * the list holds bets of 10 and 20, the labels read Bids: 5 and Points: 60.
     */
    private fun updateTotals() {
        binding.tvTotalBids.text = "Bids: ${bettingAdapter.getTotalBids() + addedBids.size}"
        binding.tvTotalPoints.text = "Points: ${bettingAdapter.getTotalPoints() + addedBids.sumOf { it.amount }}"
    }

    /**
     * Points must be a whole number above zero; otherwise a toast is shown and null returned.
     */
    private fun readPoints(text: String): Int? {
        // For example " 50 " gives 50, while "0", "-3" or "abc" give null.
        val points = text.trim().toIntOrNull()
        if (points == null || points < 1) {
            Toast.makeText(this, "Enter valid points", Toast.LENGTH_SHORT).show()
            return null
        }
        return points
    }

    /**
     * Membership in ALL_PANAS, so the digits must be typed in the table's order.
     */
    private fun isPana(text: String) = text in ALL_PANAS

    /**
     * Exactly one digit character, such as 5.
     */
    private fun isAnk(text: String) = text.length == 1 && text[0].isDigit()

    /**
     * Every added bet takes the game's bet type; the caller chooses the session.
     */
    private fun addBid(number: String, points: Int, betSession: String) {
        addedBids.add(Bet(number, points, betType(), betSession))
        addedBidsAdapter.notifyDataSetChanged()
        updateTotals()
    }

    private fun addPatti() {
        val patti = binding.etPatti.text.toString().trim()
        // Only pattis of this game's kind pass, from any ank group; a double patti typed in a
        // single patti game is refused.
        if (patti !in gamePattis()) {
            Toast.makeText(this, "Invalid Patti for ${gameType.replace("_", " ")}", Toast.LENGTH_SHORT).show()
            return
        }
        // Points are read only after the patti passes, so a bad patti shows just its own toast.
        val points = readPoints(binding.etPoints.text.toString()) ?: return
        addBid(patti, points, session)
        binding.etPatti.text.clear()
        binding.etPoints.text.clear()
    }

    private fun addHalfSangam() {
        val ank = binding.etHsAnk.text.toString().trim()
        val pana = binding.etHsPana.text.toString().trim()
        if (!isAnk(ank)) {
            Toast.makeText(this, "Ank must be one digit", Toast.LENGTH_SHORT).show()
            return
        }
        if (!isPana(pana)) {
            Toast.makeText(this, "Invalid Pana", Toast.LENGTH_SHORT).show()
            return
        }
        val points = readPoints(binding.etHsPoints.text.toString()) ?: return
        // The checked radio button decides which half comes first; any other choice counts as pana
        // first, ank second.
        val openAnk = binding.rgHalfSangamType.checkedRadioButtonId == R.id.rbOpenAnkClosePana
        // Ank 5 with pana 128 becomes 5-128 or 128-5; the bet is always in the open session.
        addBid(if (openAnk) "$ank-$pana" else "$pana-$ank", points, "open")
        binding.etHsAnk.text.clear()
        binding.etHsPana.text.clear()
        binding.etHsPoints.text.clear()
    }

    private fun addFullSangam() {
        val openPana = binding.etFsOpenPana.text.toString().trim()
        val closePana = binding.etFsClosePana.text.toString().trim()
        if (!isPana(openPana) || !isPana(closePana)) {
            Toast.makeText(this, "Invalid Pana", Toast.LENGTH_SHORT).show()
            return
        }
        val points = readPoints(binding.etFsPoints.text.toString()) ?: return
        // For example 128 and 550 become 128-550.
        addBid("$openPana-$closePana", points, "open")
        binding.etFsOpenPana.text.clear()
        binding.etFsClosePana.text.clear()
        binding.etFsPoints.text.clear()
    }

    /**
     * The grid's filled numbers as bets in the current session, or null (after a toast) when a
     * filled value is not valid points.
     */
    private fun gridBets(): List<Bet>? {
        // Blank cells are skipped. A filled cell must parse to a whole number of at least 1, so
        // one bad cell blocks the whole grid.
        val filled = betPoints.filterValues { it.isNotBlank() }
        if (filled.values.any { (it.trim().toIntOrNull() ?: 0) < 1 }) {
            Toast.makeText(this, "Enter valid points", Toast.LENGTH_SHORT).show()
            return null
        }
        // Every grid bet takes the session current at this moment, not the one when its points
        // were typed.
        return filled.map { (number, points) -> Bet(number, points.trim().toInt(), betType(), session) }
    }

    private fun clearGrid() {
        betPoints.clear()
        bettingAdapter.notifyDataSetChanged()
    }

    /**
     * Grid bets are copied into the list with their session fixed, then the grid is emptied; with
     * invalid points nothing moves.
     */
    private fun moveGridToList() {
        val bets = gridBets() ?: return
        addedBids.addAll(bets)
        addedBidsAdapter.notifyDataSetChanged()
        clearGrid()
        updateTotals()
    }

    private fun submitBets() {
        // The grid is included without being moved, so an invalid cell stops the submit before any
        // request is made.
        val bets = addedBids + (gridBets() ?: return)
        if (bets.isEmpty()) {
            Toast.makeText(this, "Please add at least one bid", Toast.LENGTH_SHORT).show()
            return
        }
        // USER_ID from APP_PREFS, -1 when absent.
        val userId = getSharedPreferences("APP_PREFS", MODE_PRIVATE).getInt("USER_ID", -1)

        // Disabled until the request ends so one tap sends one request; finally re-enables it on
        // every outcome.
        binding.btnSubmit.isEnabled = false
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.placeBet(PlaceBetRequest(userId, bazarId, bets))
                Toast.makeText(this@BettingActivity, response.body()?.message ?: "Failed to place bid", Toast.LENGTH_LONG).show()
                // Only a reply whose body reports success clears both sources; on failure the bets
                // stay for another try.
                if (response.isSuccessful && response.body()?.success == true) {
                    addedBids.clear()
                    addedBidsAdapter.notifyDataSetChanged()
                    clearGrid()
                    updateTotals()
                    fetchWalletBalance()
                }
            } catch (e: Exception) {
                Toast.makeText(this@BettingActivity, "Network Error: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                binding.btnSubmit.isEnabled = true
            }
        }
    }

    private fun fetchWalletBalance() {
        val userId = getSharedPreferences("APP_PREFS", MODE_PRIVATE).getInt("USER_ID", -1)
        if (userId == -1) return
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.apiService.getWalletBalance(userId)
                val balance = response.body()?.data?.balance
                if (response.isSuccessful && response.body()?.success == true && balance != null) {
                    // Whole balances lose their decimals: 1500.0 shows 1500 and 1500.5 shows
                    // 1500.50.
                    val balanceStr = if (balance % 1.0 == 0.0) String.format("%.0f", balance) else String.format("%.2f", balance)
                    binding.tvWalletBalance.text = "₹ $balanceStr"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The ten ank groups 0..9 of the patti games; a tap shows that group's pattis in the grid.
     */
    private inner class GroupTabAdapter : RecyclerView.Adapter<GroupTabAdapter.ViewHolder>() {

        /**
         * Being inner lets the tabs change selectedAnk and reach the activity's grid adapter.
         */
        inner class ViewHolder(val binding: ItemGroupTabBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemGroupTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.tvGroup.text = position.toString()
            /**
             * The tab matching selectedAnk gets the selected colours through styleTab.
             */
            styleTab(holder.binding.tvGroup, position == selectedAnk)
            holder.binding.tvGroup.setOnClickListener {
                selectedAnk = position
                // Redraws every tab so the previous selection loses its colours.
                notifyDataSetChanged()
                // Hands the newly selected group's pattis to the grid adapter.
                bettingAdapter.updateDigits(gridNumbers())
            }
        }

        /**
         * Always ten groups, one per ank 0..9.
         */
        override fun getItemCount() = 10
    }
}
