/*
 * Launches the app once against BackendStandIn and prints the backend's base URL, the first
 * destination and every visible text, asserting nothing.
 */
package by.lanraren.bpaycontroller

import org.junit.Test

/**
 * The start run (README): Robolectric creates BpayControllerApp and launches MainActivity against the backend
 * stand-in, then prints the destination shown and its visible texts. Not a test: surefire runs it only by name.
 */
class AppStart : AppRun() {

    @Test
    fun start() {
        // launch idles the looper first, so the printed screen is the one reached after start-up
        // navigation.
        launch()
        println("Backend stand-in: ${backend.baseUrl}")
        println("Destination: ${destination()}")
        texts().forEach { println("  $it") }
    }
}
