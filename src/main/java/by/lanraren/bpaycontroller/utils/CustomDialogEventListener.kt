/*
 * Receives a dialog's positive and negative button clicks; implementations must be Serializable.
 */
package by.lanraren.bpaycontroller.utils

import java.io.Serializable

interface CustomDialogEventListener : Serializable {
    fun onPositiveEventClick()
    fun onNegativeEventClick()
}
