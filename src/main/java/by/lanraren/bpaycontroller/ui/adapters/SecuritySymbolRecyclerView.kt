/*
 * Shows security symbols as selectable rows, each playing the animation that getLogoRaw returns
 * for the symbol's id. Assigning items passes the old and new lists to autoNotify, which compares
 * symbols by id. Each holder keeps the listener that was set when it was created. A click sends
 * the symbol id and row position through that listener, and the row whose position equals
 * selectedPosition is drawn as selected.
 */
package by.lanraren.bpaycontroller.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.events.SelectedSymbol
import by.lanraren.bpaycontroller.base.events.SymbolEventListener
import by.lanraren.bpaycontroller.ui.fragments.SecuritySymbol
import by.lanraren.bpaycontroller.utils.getLogoRaw
import com.airbnb.lottie.LottieAnimationView
import kotlin.properties.Delegates
import kotlinx.android.extensions.LayoutContainer

class SecuritySymbolRecyclerView : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DiffUtilAdapter {

    /**
     * Symbols with the same id count as the same item, even if their other fields differ.
     */
    var items by Delegates.observable(listOf<SecuritySymbol>()) { _, old, new -> autoNotify(old, new) { oldSymbol, newSymbol -> oldSymbol.id == newSymbol.id } }
    /**
     * -1 is below any list position, so no row starts highlighted; changing this value does not
     * redraw rows until they are bound again.
     */
    var selectedPosition = -1

    var listener: (SymbolEventListener) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_choose_logo,
            parent,
            false
        )
        // The listener is read here, so a listener assigned after holders have been created does
        // not reach those holders.
        return SecuritySymbolHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SecuritySymbolHolder).bind(items[position], selectedPosition)
    }

    override fun getItemCount() = items.size

    class SecuritySymbolHolder(
        override val containerView: View,
        val listener: (SymbolEventListener) -> Unit
    ): RecyclerView.ViewHolder(containerView), LayoutContainer {

        val context: Context = containerView.context

        fun bind(symbol: SecuritySymbol, selectedPosition: Int) =
            with(containerView) {
                // adapterPosition is read when the click happens, not when the row is bound, so
                // the event carries the row's position at click time.
                setOnClickListener { listener.invoke(SelectedSymbol(symbol.id, adapterPosition)) }
                // Highlights the row whose adapterPosition equals selectedPosition.
                findViewById<LinearLayout>(R.id.logo_container).apply { isSelected = adapterPosition == selectedPosition }
                // The animation is set again on every bind, because recycled rows keep the
                // animation from the symbol they showed before.
                findViewById<LottieAnimationView>(R.id.animation_logo).setAnimation(getLogoRaw(symbol.id))
            }
    }
}
