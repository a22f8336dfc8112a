/*
 * Sealed base for organization events; SelectedOrganization carries the chosen car park.
 */
package by.lanraren.bpaycontroller.base.events

sealed class CityOrganizationEventListener
