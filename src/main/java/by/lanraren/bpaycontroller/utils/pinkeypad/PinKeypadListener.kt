/*
 * Receives keypad events: a digit from 0 to 9, or a press of either side button.
 */
package by.lanraren.bpaycontroller.utils.pinkeypad

interface PinKeypadListener {
    fun onNumberClicked(number: Int)

    fun onLeftButtonClicked()

    fun onRightButtonClicked()
}
