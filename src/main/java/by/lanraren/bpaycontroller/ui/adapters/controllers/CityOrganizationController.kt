/*
 * Builds one Epoxy row model for each AvailableCarParkDto in organizationsList and shows the
 * organization's name. Tapping a row sends a SelectedOrganization event carrying the whole DTO to
 * the listener callback.
 */
package by.lanraren.bpaycontroller.ui.adapters.controllers

import by.lanraren.bpaycontroller.base.events.CityOrganizationEventListener
import by.lanraren.bpaycontroller.base.events.SelectedOrganization
import by.lanraren.bpaycontroller.data.AvailableCarParkDto
import by.lanraren.bpaycontroller.ui.adapters.holders.CityOrganizationModelViewModel_
import by.lanraren.bpaycontroller.utils.epoxy.EpoxyModelProperty

import com.airbnb.epoxy.EpoxyController

class CityOrganizationController : EpoxyController() {

    var organizationsList: List<AvailableCarParkDto> by EpoxyModelProperty { emptyList<AvailableCarParkDto>() }
    var listener: (CityOrganizationEventListener) -> Unit = {}

    override fun buildModels() {
        organizationsList.forEach { organization ->
            val model = CityOrganizationModelViewModel_()
            model.apply {
                // Keyed by the DTO id rather than the displayed name, so ids must be unique within
                // the list for Epoxy to tell rows apart.
                id(organization.id)
                organizationName(organization.name)
                // The closure holds this row's DTO. Listener is looked up only when the tap
                // happens, so a handler set after building still receives it.
                onOrganizationClickListener {
                    listener.invoke(
                        SelectedOrganization(organization)
                    )
                }
            }
            add(model)
        }
    }
}
