/*
 * Builds one input row per digit, each with an EditText whose text is mirrored into the shared
 * betPoints map keyed by that digit, and calls onTotalChanged after every edit so the caller can
 * read getTotalBids and getTotalPoints. The map outlives digit changes: updateDigits swaps the
 * rows but keeps entries for digits no longer shown, and those still count in both totals.
 */
package com.teldazo.app.ui.game

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.databinding.ItemBettingInputBinding

class BettingAdapter(
    private var digits: List<String>,
    val betPoints: MutableMap<String, String>,
    private val onTotalChanged: () -> Unit
) : RecyclerView.Adapter<BettingAdapter.ViewHolder>() {

    fun updateDigits(newDigits: List<String>) {
        digits = newDigits
        notifyDataSetChanged() // Force complete refresh
    }

    class ViewHolder(val binding: ItemBettingInputBinding) : RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBettingInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val digit = digits[position]
        holder.binding.tvDigit.text = digit
        
        // Very important: remove old watcher to avoid bugs when recycling views
        holder.textWatcher?.let { 
            holder.binding.etPoints.removeTextChangedListener(it) 
        }

        // Update EditText with existing points IF changed
        val currentPoints = betPoints[digit] ?: ""
        // The old watcher is already detached, so this setText cannot write back into the map;
        // skipping equal text also avoids moving the cursor.
        if (holder.binding.etPoints.text.toString() != currentPoints) {
            holder.binding.etPoints.setText(currentPoints)
        }

        // Add watcher to update map
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                // Empty or non-numeric text is stored as typed, and the totals below filter it.
                betPoints[digit] = value
                onTotalChanged()
            }
        }
        holder.binding.etPoints.addTextChangedListener(watcher)
        holder.textWatcher = watcher
    }

    override fun getItemCount() = digits.size

    /**
     * Counts only values that parse to a positive Int, e.g. {"1":"10","2":"","3":"0"} gives 1.
     */
    fun getTotalBids(): Int {
        return betPoints.count { it.value.isNotEmpty() && it.value.toIntOrNull() != null && it.value.toInt() > 0 }
    }

    /**
     * Sums every parsable value and treats the rest as 0, so the same map gives 10.
     */
    fun getTotalPoints(): Int {
        return betPoints.values.sumOf { it.toIntOrNull() ?: 0 }
    }
}
