/*
 * Sealed base for city events, so a when can cover subtypes like SelectedCities.
 */
package by.lanraren.bpaycontroller.base.events

sealed class AvailableCitiesEventListener
