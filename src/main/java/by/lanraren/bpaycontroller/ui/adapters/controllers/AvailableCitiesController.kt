/*
 * Turns the list of city names into one Epoxy row model per name. Tapping a row sends a
 * SelectedCities event carrying that name to the listener callback.
 */
package by.lanraren.bpaycontroller.ui.adapters.controllers

import by.lanraren.bpaycontroller.base.events.AvailableCitiesEventListener
import by.lanraren.bpaycontroller.base.events.SelectedCities
import by.lanraren.bpaycontroller.ui.adapters.holders.AvailableCityModelViewModel_
import by.lanraren.bpaycontroller.utils.epoxy.EpoxyModelProperty

import com.airbnb.epoxy.EpoxyController

class AvailableCitiesController : EpoxyController() {

    var citiesList: List<String> by EpoxyModelProperty { emptyList<String>() }
    /**
     * Starts as a no-op, so taps are ignored until a handler is assigned. It is read when a tap
     * happens, not when models are built, so replacing it needs no rebuild.
     */
    var listener: (AvailableCitiesEventListener) -> Unit = {}


    override fun buildModels() {
        citiesList.forEach { city ->
            val model = AvailableCityModelViewModel_()
            model.apply {
                id(city)
                cityName(city)
                onCityClickListener {
                    listener.invoke(
                        SelectedCities(city)
                    )
                }
            }
            add(model)
        }
    }
}
