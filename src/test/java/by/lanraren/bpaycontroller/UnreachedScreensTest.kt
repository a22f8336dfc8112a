/*
 * Opens each screen by calling navigate on the nav host's controller right after launch. It then
 * checks the screen's view model type, its visible controls and where it goes next. Timed
 * behaviour is driven through Robolectric's main looper: idleFor moves the clock forward, so the
 * block countdown and the symbol list run without real waiting. The countdown assertions compare
 * the timer text with the block_transport_title string formatted with minutes and seconds, and
 * never parse it.
 */
package by.lanraren.bpaycontroller

import android.content.SharedPreferences
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.lanraren.bpaycontroller.ui.adapters.holders.ChooseLogoModelView
import by.lanraren.bpaycontroller.ui.fragments.BlockTransportFragment
import by.lanraren.bpaycontroller.ui.fragments.ChooseLogoFragment
import by.lanraren.bpaycontroller.ui.fragments.LoginFragment
import by.lanraren.bpaycontroller.ui.viewmodel.BlockTransportViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.ChooseCheckLogoViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.LoginViewModel
import by.lanraren.bpaycontroller.utils.getCheckLogoId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The screens no action reaches (issue 10): each is shown as a destination of MainActivity's nav host, the only way
 * to reach it, and does what its code does.
 */
class UnreachedScreensTest : AppRun() {

    /**
     * Launch must come first so the nav host exists to navigate from. The idle afterwards lets the
     * navigation run before the caller asserts on the destination.
     */
    private fun show(id: Int) {
        launch()
        navHost().navController.navigate(id)
        idle()
    }

    /**
     * Reads the block screen's countdown as plain text, so tests can compare it with a formatted
     * resource string.
     */
    private fun timer() = (view(R.id.block_timer) as TextView).text.toString()

    @Test
    fun loginShowsEnterButton() {
        show(R.id.loginFragment)
        assertEquals("loginFragment", destination())
        assertTrue((fragment() as LoginFragment).viewModel is LoginViewModel)
        assertTrue(view(R.id.enter).isShown)
    }

    /** A tall screen, so all five symbols are laid out at once. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun chooseLogoStoresTappedSymbolAndGoesBack() {
        show(R.id.chooseLogoFragment)
        assertEquals("chooseLogoFragment", destination())
        assertTrue((fragment() as ChooseLogoFragment).viewModel is ChooseCheckLogoViewModel)
        // Gives the list 100 ms of looper time to bind and lay out its rows before its children
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val list = view(R.id.recyclerView) as RecyclerView
        // childCount covers only the rows attached to the RecyclerView. The list must therefore
        // fit on screen for all five symbols to be found here.
        val symbols = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ChooseLogoModelView>()
        assertEquals(listOf(1, 2, 3, 4, 5), symbols.map { it.logoId })

        // Index 2 is the third symbol, whose logoId is 3.
        symbols[2].performClick()
        idle()
        // the model reports logoId 3 and the fragment stores logoId + 1
        assertEquals(4, GlobalContext.get().get<SharedPreferences>().getCheckLogoId())
        // After storing the choice, the fragment leaves for activateFragment.
        assertEquals("activateFragment", destination())
    }

    @Test
    fun blockTransportCountsDownThenGoesBack() {
        show(R.id.blockTransportFragment)
        assertEquals("blockTransportFragment", destination())
        assertTrue((fragment() as BlockTransportFragment).viewModel is BlockTransportViewModel)
        // The countdown starts at 15 min 30 s, which is 930 seconds in all.
        assertEquals(app.getString(R.string.block_transport_title, 15, 30), timer())

        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(app.getString(R.string.block_transport_title, 15, 29), timer())
        // After 1 + 928 seconds, 930 − 929 = 1 second is left, shown as 0 and 1, and the screen
        // has not navigated yet.
        looper.idleFor(Duration.ofSeconds(928))
        assertEquals(app.getString(R.string.block_transport_title, 0, 1), timer())
        assertEquals("blockTransportFragment", destination())
        // The final second brings the count to zero, and only then does the fragment move on to
        // activateFragment.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("activateFragment", destination())
    }

    @Test
    fun blockTransportLeftEarlyNavigatesNoMore() {
        show(R.id.blockTransportFragment)
        // Back leaves the block screen before its countdown ends, and login is opened in its
        // place.
        pressBack()
        navHost().navController.navigate(R.id.loginFragment)
        // 931 s is one second past the full 930 s countdown, so any navigation left pending by the
        // timer would have happened by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(931))
        assertEquals("loginFragment", destination())
    }
}
