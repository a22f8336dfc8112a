/*
 * Organization event wrapping the chosen AvailableCarParkDto for CityOrganizationEventListener
 * handlers.
 */
package by.lanraren.bpaycontroller.base.events

import by.lanraren.bpaycontroller.data.AvailableCarParkDto

data class SelectedOrganization(val selectedOrganization: AvailableCarParkDto) : CityOrganizationEventListener()
