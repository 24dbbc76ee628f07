/*
 * A menu whose six cards each open a history screen; open attaches the click handler for one card.
 * The bid and Starline bid histories share a screen with their win lists, told apart by TYPE WIN.
 * The result screen shows Starline results when given TYPE STARLINE.
 */
package com.teldazo.app.ui.game

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.teldazo.app.R

/**
 * A menu of the histories: each card opens its list, the win lists with TYPE "WIN" and the Starline
 * results with TYPE "STARLINE".
 */
class MyBidsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_bids)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "My Bids"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        open(R.id.cvBidHistory, BidHistoryActivity::class.java, null)
        open(R.id.cvWinHistory, BidHistoryActivity::class.java, "WIN")
        open(R.id.cvGameResults, ResultHistoryActivity::class.java, null)
        open(R.id.cvStarlineBidHistory, StarlineBidHistoryActivity::class.java, null)
        open(R.id.cvStarlineWinHistory, StarlineBidHistoryActivity::class.java, "WIN")
        open(R.id.cvStarlineResultHistory, ResultHistoryActivity::class.java, "STARLINE")
    }

    /**
     * Without a type no extra is put, so the target screen reads TYPE as null.
     */
    private fun open(cardId: Int, screen: Class<*>, type: String?) {
        findViewById<View>(cardId).setOnClickListener {
            val intent = Intent(this, screen)
            if (type != null) intent.putExtra("TYPE", type)
            startActivity(intent)
        }
    }
}
