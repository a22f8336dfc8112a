/*
 * Collects a four-digit PIN from a custom keypad and hands it to the view model, then reacts to
 * the view model's LiveData with title changes, error dialogs, registration and navigation. Each
 * digit tap appends to enteredPin and advances pin_indicator. The fourth digit sends the PIN,
 * together with the navigation args createPinType and identificationType, to
 * onNumericButtonClicked. enteredPin and the indicator's count must stay equal, because deletion
 * decrements the indicator from its own count, and clearPinIndicator resets both together.
 */
package by.lanraren.bpaycontroller.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import by.lanraren.bpaycontroller.R
import by.lanraren.bpaycontroller.base.BaseFragment
import by.lanraren.bpaycontroller.data.auth.AuthRequestDto
import by.lanraren.bpaycontroller.data.enums.CreatePinType
import by.lanraren.bpaycontroller.data.enums.IdentificationType
import by.lanraren.bpaycontroller.data.enums.PinTitle
import by.lanraren.bpaycontroller.ui.viewmodel.CreatePinViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.getDeviceId as getAppDeviceId // Context has its own getDeviceId() since API 34
import by.lanraren.bpaycontroller.utils.navigateDirectionSafe
import by.lanraren.bpaycontroller.utils.pinkeypad.PinKeypadListener
import kotlinx.android.synthetic.main.fragment_create_pin.*
import org.koin.android.ext.android.inject
import timber.log.Timber

class CreatePinFragment : BaseFragment<CreatePinViewModel>(R.layout.fragment_create_pin), PinKeypadListener {

    override val viewModel by inject<CreatePinViewModel>()
    private val args: CreatePinFragmentArgs by navArgs()
    /**
     * Holds the digits typed so far, never more than four; the capacity argument only sizes the
     * initial buffer.
     */
    private val enteredPin = StringBuilder(4)

    override fun onNumberClicked(number: Int) {
        // Once four digits are in, further taps are ignored until an error or a title change
        // clears the buffer; for example, after 1234 a tap on 5 changes nothing.
        if (enteredPin.length < 4) {
            enteredPin.append(number)
            pin_indicator.refresh(enteredPin.length)
            // The right button acts as delete, so it is enabled as soon as at least one digit
            // exists.
            pin_keypad.changeRightButtonState(true)
        } else return // four digits are already in and submitted
        // Only the tap that makes the length exactly four submits, so each complete PIN is sent
        // once.
        if (enteredPin.length == 4) {
            val pin = enteredPin.toString()
            viewModel.onNumericButtonClicked(
                pin,
                args.createPinType,
                args.identificationType
            )
        }
    }

    override fun onLeftButtonClicked() {
    }

    override fun onRightButtonClicked() {
        if (enteredPin.isNotEmpty()) {
            enteredPin.deleteCharAt(enteredPin.length - 1)
            // Decrements from the indicator's own count, which is correct only while that count
            // matches enteredPin's length.
            pin_indicator.refresh(pin_indicator.entered - 1)
            // The buffer holds only digits, so blank here means empty; delete is disabled after
            // the last digit is removed.
            if (enteredPin.isBlank()) pin_keypad.changeRightButtonState(false)
        } else {
            pin_keypad.changeRightButtonState(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The left button is hidden, and its click handler does nothing.
        pin_keypad.setLeftButtonVisibility(false)
        pin_keypad.setListener(this)
        pin_keypad.changeRightButtonState(false)

        // Picks the first prompt. CHANGE_PIN asks for the current PIN; CREATE_PIN asks to create
        // one only for IDENTIFIED users and otherwise to enter one. Any other type keeps the
        // layout's title.
        when (args.createPinType) {
            CreatePinType.CHANGE_PIN -> setPinTitle(PinTitle.CURRENT_PIN)
            CreatePinType.CREATE_PIN -> {
                if (args.identificationType == IdentificationType.IDENTIFIED)
                    setPinTitle(PinTitle.CREATE_PIN)
                else
                    setPinTitle(PinTitle.ENTER_PIN)
            }
            CreatePinType.ENTER_PIN -> setPinTitle(PinTitle.ENTER_PIN)
            else -> {
            }
        }

        with(toolbarCreatePin) {
            // The back arrow is added for every type except ENTER_PIN, so the enter-PIN screen
            // offers no up navigation from the toolbar.
            if (args.createPinType != CreatePinType.ENTER_PIN) {
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener {
                    navController.navigateUp()
                }
            }
        }

        btn_change_controller.setOnClickListener {
            viewModel.revokeToken()
        }

        viewModel.addAdapterItem.observe(viewLifecycleOwner) {
        }

        viewModel.setTitle.observe(viewLifecycleOwner) {
            setPinTitle(it)
        }

        viewModel.hideDescription.observe(viewLifecycleOwner) {
        }

        viewModel.clearAdapter.observe(viewLifecycleOwner) {
        }

        viewModel.deleteAdapterItem.observe(viewLifecycleOwner) {
        }

        // Shows the wrong-password text for ENTER_PIN and the repeat-mismatch text otherwise, then
        // empties the buffer so the user can type again.
        viewModel.errorEnterPin.observe(viewLifecycleOwner) {
            showCustomDialog(
                getString(R.string.notification),
                if (args.createPinType == CreatePinType.ENTER_PIN)
                    getString(R.string.error_wrong_password)
                else getString(R.string.error_pin_repeat)
            )
            clearPinIndicator()
        }

        viewModel.errorEnterCurrentPin.observe(viewLifecycleOwner) {
            showCustomDialog(
                getString(R.string.notification),
                getString(R.string.error_wrong_password)
            )
            clearPinIndicator()
        }

        viewModel.navigateTo.observe(viewLifecycleOwner, EventObserver {
            CreatePinFragmentDirections.actionGlobalMainScreenFragment().let { navController.navigateDirectionSafe(it) }
        })
        viewModel.navigateToMinibus.observe(viewLifecycleOwner, EventObserver {
            CreatePinFragmentDirections.actionGlobalMinibusMainFragment().let { navController.navigateDirectionSafe(it) }
        })
        viewModel.navigateToMinibusShift.observe(viewLifecycleOwner, EventObserver {
            when{
                // When opened from an app deep link, goes to the monitoring screen and pops the
                // back stack down to minibusShiftFragment, keeping that destination because
                // inclusive is false.
                args.hasAppDeepLink -> {
                    Timber.d("${args.hasAppDeepLink} --- navigate to MinibusMonitoringFragmentGlobal")
                    CreatePinFragmentDirections.showMinibusMonitoringFragmentGlobal()
                        .let { directions ->
                            val options = NavOptions.Builder()
                                .setPopUpTo(R.id.minibusShiftFragment, false)
                                .build()
                            navController.navigateDirectionSafe(directions, options)
                        }
                }
                else -> {
                    CreatePinFragmentDirections.actionGlobalMinibusShiftFragment().let { navController.navigateDirectionSafe(it) }
                }
            }

        })

        // The emitted value becomes the fourth argument of AuthRequestDto, alongside the scanned
        // QR, the controller code and this device's id.
        viewModel.successPasswordCreation.observe(viewLifecycleOwner) {
            val qr = args.scannedQR
            val code = args.controllerCode
            val deviceId = requireContext().getAppDeviceId()
            viewModel.startRegistration(AuthRequestDto(qr, code, deviceId, it))
        }

        viewModel.controllerName.observe(viewLifecycleOwner) {
            controller_name.text = it
        }

        viewModel.successRegistration.observe(viewLifecycleOwner) {
        }

        viewModel.changeUser.observe(viewLifecycleOwner, EventObserver {
            CreatePinFragmentDirections.actionGlobalActivateFragment().let { navController.navigateDirectionSafe(it) }
        })

        viewModel.getToken.observe(viewLifecycleOwner, EventObserver {
            // If the fragment has no context at that moment, an empty string is passed as the
            // device id.
            viewModel.getToken(context?.getAppDeviceId() ?: "", it)
        })

        viewModel.autoParkName.observe(viewLifecycleOwner) {
            toolbar_title.text = it
        }


    }

    /**
     * The when covers every PinTitle value without an else branch. Every call also clears the
     * typed digits, so each new prompt starts from an empty entry.
     */
    private fun setPinTitle(pinTitle: PinTitle) {
        tvTitle.text =  when (pinTitle) {
            PinTitle.NEW_PIN -> getString(R.string.pin_title_new)
            PinTitle.CURRENT_PIN -> getString(R.string.pin_title_current)
            PinTitle.REPEAT_PIN -> getString(R.string.pin_title_repeat)
            PinTitle.CREATE_PIN -> getString(R.string.pin_title_create)
            PinTitle.ENTER_PIN -> getString(R.string.pin_title_enter)
        }
        clearPinIndicator()
    }

    private fun clearPinIndicator() {
        pin_indicator.refresh(0)
        enteredPin.clear()
    }
}
