/*
 * City event holding the chosen city as a string; equality compares that value.
 */
package by.lanraren.bpaycontroller.base.events

data class SelectedCities(val city: String) : AvailableCitiesEventListener()
