/*
 * Shows each SecuritySymbol as an Epoxy logo model keyed by the symbol's id. The one model whose
 * id equals selectedSymbolId gets the selected flag, so changing that field moves the highlight on
 * the next build.
 */
package by.lanraren.bpaycontroller.ui.adapters.controllers

import by.lanraren.bpaycontroller.base.events.SymbolEventListener
import by.lanraren.bpaycontroller.ui.adapters.holders.ChooseLogoModelViewModel_
import by.lanraren.bpaycontroller.ui.fragments.SecuritySymbol
import by.lanraren.bpaycontroller.utils.epoxy.EpoxyModelProperty

import com.airbnb.epoxy.EpoxyController

class SecuritySymbolController : EpoxyController() {

    var symbolsList: List<SecuritySymbol> by EpoxyModelProperty { emptyList<SecuritySymbol>() }
    /**
     * Starts at 0, so if no symbol has id 0, nothing appears selected until a real id is set.
     */
    var selectedSymbolId: Int by EpoxyModelProperty { 0 }
    var listener: (SymbolEventListener) -> Unit = {}


    override fun buildModels() {
        symbolsList.forEach {
            val model = ChooseLogoModelViewModel_()
            model.apply {
                id(it.id)
                logoId(it.id)
                // With symbols 1, 2 and 3 and selectedSymbolId 2, only the second model gets true.
                selectedLogoFlag(it.id == selectedSymbolId)
                // Logo clicks are not forwarded anywhere
                chooseLogoListener { }
            }
            add(model)
        }
    }
}
