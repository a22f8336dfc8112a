/*
 * Drives the block-sale screen. It offers five security symbols in shuffled order and tracks which
 * one the user picks. It then sends a block request with that symbol's id as the validation code,
 * along with the stored vehicle id and the given coordinates. On success it turns the server's
 * start and end times into a duration, stores an unblock time on the device clock, saves the
 * returned validation code as the logo id and fires transportBlocked. Unless onEventClickListener
 * runs before blockTransport, the request carries whichever symbol the shuffle put first.
 */
package by.lanraren.bpaycontroller.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.lanraren.bpaycontroller.base.BaseViewModel
import by.lanraren.bpaycontroller.base.events.SelectedSymbol
import by.lanraren.bpaycontroller.base.events.SymbolEventListener
import by.lanraren.bpaycontroller.data.enums.TransportNumberType
import by.lanraren.bpaycontroller.data.transport.request.BlockTransportRequestDto
import by.lanraren.bpaycontroller.ui.fragments.SecuritySymbol
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetLogoIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetTransportNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLogoIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetUnblockTimeUseCase
import by.lanraren.bpaycontroller.usecase.transport.BlockTransportUseCase
import by.lanraren.bpaycontroller.utils.Event
import java.util.Locale
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class BlockSaleViewModel(
    private val blockTransportUseCase: BlockTransportUseCase,
    private val getVehicleIdUseCase: GetVehicleIdUseCase,
    private val getLogoIdUseCase: GetLogoIdUseCase,
    private val setLogoIdUseCase: SetLogoIdUseCase,
    private val setUnblockTimeUseCase: SetUnblockTimeUseCase,
    private val getTransportNumberUseCase: GetTransportNumberUseCase
) : BaseViewModel() {

    private val _transportBlocked = MutableLiveData<Event<Unit>>()
    val transportBlocked: LiveData<Event<Unit>>
        get() = _transportBlocked

    private val _transportNumber = MutableLiveData<Event<Pair<TransportNumberType, String>>>()
    val transportNumber: LiveData<Event<Pair<TransportNumberType, String>>>
        get() = _transportNumber

    fun getTransportNumberType() {
        _transportNumber.value = Event(getTransportNumberUseCase())
    }

    val updateLogoList = MutableLiveData<Int>()

    val symbolsList = MutableLiveData<List<SecuritySymbol>>()
    private val securitySymbolList = mutableListOf(
        SecuritySymbol(1),
        SecuritySymbol(2),
        SecuritySymbol(3),
        SecuritySymbol(4),
        SecuritySymbol(5)
    )

    /**
     * Sent as the block request's validation code. It starts as the first symbol after shuffling
     * and changes on each SelectedSymbol event.
     */
    private var selectedSymbolId: Int

    init {
        securitySymbolList.shuffle()
        selectedSymbolId = securitySymbolList[0].id
        symbolsList.value = securitySymbolList
        // Position 0 marks the preselected symbol, because selectedSymbolId was taken from index 0
        // of the shuffled list.
        updateLogoList.value = 0
    }

    /**
     * Only SelectedSymbol is handled. Its id is stored as the logo id and kept for the next block
     * request, and its adapter position is posted to updateLogoList.
     */
    fun onEventClickListener(event: SymbolEventListener) {
        when (event) {
            is SelectedSymbol -> {
                setLogoIdUseCase(event.id)
                selectedSymbolId = event.id
                updateLogoList.value = event.adapterPosition
            }
        }
    }

    /**
     * The server times are cut to the pattern saveUnblockTime parses by turning 'T' into a space
     * and dropping everything from '+', so "...T10:00:00.000+03:00" becomes "... 10:00:00.000".
     */
    fun blockTransport(latitude: Float, longitude: Float) {
        viewModelScope.launch {
            execute(
                call = {
                    blockTransportUseCase(
                        BlockTransportRequestDto(
                            validationCode = selectedSymbolId.toString(),
                            vehicleId = getVehicleIdUseCase(),
                            latitude = latitude,
                            longitude = longitude
                        )
                    )
                },
                onSuccess = {
                    saveUnblockTime(
                        it.dateTimeFrom.replace('T', ' ', false).substringBefore("+"),
                        it.dateTimeTo.replace('T', ' ', false).substringBefore("+")
                    )
                    setLogoIdUseCase(it.validationCode)
                }
            )
        }
    }

    // Unblock time on the device clock: now plus the block duration given by the server
    fun saveUnblockTime(startedDate: String, endDate: String) {
        val deviceTime = System.currentTimeMillis()
        val dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
        val startTime = LocalDateTime.parse(startedDate, dtf)
        val endTime = LocalDateTime.parse(endDate, dtf)
        // Both ends are read as UTC, so only their difference counts: 10:00:00.000 to 10:30:00.000
        // on the same day gives 1,800,000 ms, which is then added to the device clock.
        val milliseconds =
            endTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli() - startTime.atOffset(
                ZoneOffset.UTC
            ).toInstant().toEpochMilli()
        val unblockTime = deviceTime + milliseconds
        setUnblockTimeUseCase(unblockTime)
        _transportBlocked.value = Event(Unit)
    }
}
