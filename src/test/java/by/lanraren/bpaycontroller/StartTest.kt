/*
 * Checks that a fresh launch lands on activateFragment and shows its activate button.
 */
package by.lanraren.bpaycontroller

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppRun() {

    @Test
    fun firstLaunchShowsActivation() {
        launch()
        assertEquals("activateFragment", destination())
        assertTrue(view(R.id.btn_activate).isShown)
    }
}
