/*
 * Wires the minibus screens into Koin by declaring four fragments and their four view models, each
 * view model's constructor filled by resolving use cases with get<T>() when Koin creates it.
 * Nothing is resolved when the module is loaded, so a use case type with no definition in the
 * running Koin application fails only when the matching view model is first requested. The opening
 * and running shift models both take the save-time and set-status use cases, while the monitoring
 * model takes the matching time getter.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.minibus.MinibusMainFragment
import by.lanraren.bpaycontroller.ui.fragments.minibus.MinibusMonitoringFragment
import by.lanraren.bpaycontroller.ui.fragments.minibus.MinibusOpenShiftFragment
import by.lanraren.bpaycontroller.ui.fragments.minibus.MinibusShiftFragment
import by.lanraren.bpaycontroller.ui.viewmodel.minibus.MinibusMainViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.minibus.MinibusMonitoringViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.minibus.MinibusOpenShiftViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.minibus.MinibusShiftViewModel
import by.lanraren.bpaycontroller.usecase.minibus.CloseMinibusShiftUseCase
import by.lanraren.bpaycontroller.usecase.minibus.GetMetersUseCase
import by.lanraren.bpaycontroller.usecase.minibus.OpenMinibusShiftUseCase
import by.lanraren.bpaycontroller.usecase.minibus.UpdateMeterUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAuditorIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetFirebaseTokenUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetGarageNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetOpenShiftTimeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetServiceNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetTransportNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetUserNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleTypeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveOpenShiftTimeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetGarageNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetOpenShiftStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetVehicleTypeUseCase
import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Must be given to startKoin or loadKoinModules, together with the modules defining these use
 * cases, before any of these screens is created.
 */
val minibusUiModule = module {
    // Each fragment declaration acts as a factory, so every request builds a fresh fragment
    // through its no-argument constructor.
    fragment { MinibusMainFragment() }
    fragment { MinibusOpenShiftFragment() }
    fragment { MinibusShiftFragment() }
    fragment { MinibusMonitoringFragment() }
    // viewModel keeps one instance per ViewModelStoreOwner, so this lambda runs again only when
    // that owner holds no stored instance; the use cases resolved here live as long as the view
    // model.
    viewModel { MinibusMainViewModel(
        getUserNameUseCase = get<GetUserNameUseCase>(),
        getServiceNumberUseCase = get<GetServiceNumberUseCase>(),
        getAutoparkNameUseCase = get<GetAutoparkNameUseCase>(),
    ) }
    // Arguments are matched by name, so their order is free, but renaming a constructor parameter
    // breaks compilation here.
    viewModel { MinibusOpenShiftViewModel(
        saveOpenShiftTimeUseCase = get<SaveOpenShiftTimeUseCase>(),
        setOpenShiftStatusUseCase = get<SetOpenShiftStatusUseCase>(),
        setGarageNumberUseCase = get<SetGarageNumberUseCase>(),
        setVehicleTypeUseCase = get<SetVehicleTypeUseCase>(),
        openMinibusShiftUseCase = get<OpenMinibusShiftUseCase>(),
        getAuditorIdUseCase = get<GetAuditorIdUseCase>(),
        getVehicleIdUseCase = get<GetVehicleIdUseCase>(),
        getTransportNumberUseCase = get<GetTransportNumberUseCase>(),
        getFirebaseTokenUseCase = get<GetFirebaseTokenUseCase>()
    ) }
    // Shares the save-time, set-status, auditor, vehicle and transport use cases with the opening
    // model; each get returns an instance according to how that use case was defined, single or
    // factory.
    viewModel { MinibusShiftViewModel(
        saveOpenShiftTimeUseCase = get<SaveOpenShiftTimeUseCase>(),
        setOpenShiftStatusUseCase = get<SetOpenShiftStatusUseCase>(),
        getGarageNumberUseCase = get<GetGarageNumberUseCase>(),
        closeMinibusShiftUseCase = get<CloseMinibusShiftUseCase>(),
        getAuditorIdUseCase = get<GetAuditorIdUseCase>(),
        getVehicleIdUseCase = get<GetVehicleIdUseCase>(),
        getTransportNumberUseCase = get<GetTransportNumberUseCase>(),
        getVehicleTypeUseCase = get<GetVehicleTypeUseCase>()
    ) }
    // Takes the shift opening time through its getter rather than the saver, together with the
    // meter fetch and update use cases.
    viewModel { MinibusMonitoringViewModel(
        getAuditorIdUseCase = get<GetAuditorIdUseCase>(),
        getVehicleIdUseCase = get<GetVehicleIdUseCase>(),
        getMetersUseCase = get<GetMetersUseCase>(),
        updateMeterUseCase = get<UpdateMeterUseCase>(),
        getOpenShiftTimeUseCase = get<GetOpenShiftTimeUseCase>()
    ) }
}
