/*
 * Lights up a fixed number of PIN slots as digits are entered and removed. Holders are collected
 * as they are bound, and entered indexes into that list, so add, delete, clear and fill only reach
 * holders that have already been bound.
 */
package by.lanraren.bpaycontroller.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.lanraren.bpaycontroller.R
import kotlinx.android.extensions.LayoutContainer

class PinKeyboardInputAdapter(
    private val count: Int
) : RecyclerView.Adapter<PinKeyboardInputAdapter.ViewHolder>() {

    /**
     * Filled in bind order; every call to onBindViewHolder appends, including when a holder is
     * rebound.
     */
    private var holders = listOf<ViewHolder>()
    /**
     * Number of slots currently enabled; add and delete move it by one.
     */
    var entered: Int = 0

    class ViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun setEnabled(enable: Boolean) {
            (containerView as TextView).isEnabled = enable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_input_pin,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount() = count

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holders = holders + holder
    }

    /**
     * Enables the holder at entered, then increments it. With count 4, three calls enable slots 0
     * to 2 and leave entered at 3. This needs entered to be below the number of bound holders.
     */
    fun add() = with(holders[entered++]) { setEnabled(true) }

    fun delete() {
        // The check keeps entered from going negative; after three adds, one delete disables slot
        // 2 and sets entered to 2.
        if(entered > 0) {
            with(holders[--entered]) { setEnabled(false) }
        }
    }

    fun clear() = setAllHoldersEnabled(false).also { entered = 0 }

    /**
     * Sets entered to count even if fewer holders have been bound.
     */
    fun fill() = setAllHoldersEnabled(true).also { entered = count }

    private fun setAllHoldersEnabled(enabled: Boolean) = holders.forEach { it.setEnabled(enabled) }
}
