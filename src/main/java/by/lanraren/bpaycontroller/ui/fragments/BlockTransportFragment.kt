/*
 * Shows a countdown screen. Once the view is created, it sets up a toolbar that navigates back and
 * starts a CountDownTimer. Each tick passes the remaining seconds to setTimerTime, which writes
 * minutes and seconds into the block_timer label. When the count ends, the fragment navigates up.
 * The timer is kept in a field so that onDestroyView can cancel it.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.ui.viewmodel.BlockTransportViewModel

import org.koin.android.ext.android.inject

class BlockTransportFragment : BaseFragment<BlockTransportViewModel>(R.layout.fragment_block_transport) {

    /**
     * Set only by startTimer, which runs from onViewCreated. onDestroyView reads it, so it depends
     * on that order.
     */
    private lateinit var timer: CountDownTimer

    override val viewModel: BlockTransportViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCustomToolbar()
        startTimer()
    }

    private fun setupCustomToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbarBlockTransport).apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navController.navigateUp() }
        }
    }

    /**
     * Splits a second count by integer division and remainder. For example, 125 seconds gives 2
     * minutes and 5 seconds, and both are formatted through block_transport_title. The safe call
     * on view skips the update when no view exists.
     */
    fun setTimerTime(timeSeconds: Long) {
        val minutes = timeSeconds / 60
        val seconds = timeSeconds % 60
        view?.findViewById<TextView>(R.id.block_timer)?.text = getString(R.string.block_transport_title, minutes, seconds)
    }

    // Counts down 15.5 minutes, updating the label every second, then leaves the screen
    private fun startTimer() {
        timer = object : CountDownTimer(930000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 929,400 ms left shows as 929 seconds,
                // which is 15 minutes 29 seconds.
                val time = millisUntilFinished / 1000
                setTimerTime(time)
            }

            override fun onFinish() {
                navController.navigateUp()
            }
        }
        timer.start()
    }

    override fun onDestroyView() {
        // The countdown belongs to this view; once it is gone, onFinish must not navigate.
        timer.cancel()
        super.onDestroyView()
    }
}
