/*
 * Registers in one Koin module every screen's view model and fragment in the controller app's UI
 * layer, so that screens receive them through injection rather than building them. View models go
 * through Koin's viewModel DSL, which hands them to the Android ViewModel store of the requesting
 * screen. Fragments go through plain factories. Constructor dependencies are pulled from whatever
 * other modules are loaded alongside this one.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.ui.fragments.AvailableCitiesFragment
import by.lanraren.bpaycontroller.ui.fragments.BlockByGarageNumberFragment
import by.lanraren.bpaycontroller.ui.fragments.BlockSaleFragment
import by.lanraren.bpaycontroller.ui.fragments.BlockTransportFragment
import by.lanraren.bpaycontroller.ui.fragments.CheckByPhoneFragment
import by.lanraren.bpaycontroller.ui.fragments.CheckByQRFragment
import by.lanraren.bpaycontroller.ui.fragments.CheckTicketFragment
import by.lanraren.bpaycontroller.ui.fragments.ChooseLogoFragment
import by.lanraren.bpaycontroller.ui.fragments.CityOrganizationFragment
import by.lanraren.bpaycontroller.ui.fragments.CreatePinFragment
import by.lanraren.bpaycontroller.ui.fragments.LoginFragment
import by.lanraren.bpaycontroller.ui.fragments.MainScreenFragment
import by.lanraren.bpaycontroller.ui.fragments.ScanningQRFragment
import by.lanraren.bpaycontroller.ui.fragments.SettingsFragment
import by.lanraren.bpaycontroller.ui.fragments.ShowTicketFragment
import by.lanraren.bpaycontroller.ui.fragments.auth.ActivateFragment
import by.lanraren.bpaycontroller.ui.fragments.auth.ServiceNumberFragment
import by.lanraren.bpaycontroller.ui.viewmodel.ActivateViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.AvailableCitiesViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.BlockByGarageNumberViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.BlockSaleViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.BlockTransportViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.CheckByPhoneViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.CheckByQRViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.CheckTicketViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.ChooseCheckLogoViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.CityOrganizationViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.CreatePinViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.LoginViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.MainActivityViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.MainScreenViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.ScanningQRViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.ServiceNumberViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.SettingsViewModel
import by.lanraren.bpaycontroller.ui.viewmodel.ShowTicketViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin resolves each definition lazily by its class, so the order of entries has no effect.
 */
val uiModule = module {
    // View Models

    viewModel { ActivateViewModel() }
    // Passes a ready-made definition value instead of an inline lambda, so how BlockSaleViewModel
    // is built is set by BlockSaleViewModelDefinition, not here.
    viewModel(definition = BlockSaleViewModelDefinition)
    viewModel { BlockTransportViewModel() }
    viewModel { CheckByPhoneViewModel() }
    // Each get() resolves one constructor argument by the parameter type Kotlin infers at that
    // position; if no loaded module provides that type, Koin fails when the view model is first
    // requested, not at startup.
    viewModel { CheckByQRViewModel(get()) }
    viewModel { CheckTicketViewModel(get(), get(), get(), get(), get()) }
    // Eighteen arguments, each resolved by type. Adding or removing a constructor parameter means
    // adding or removing a get() here, or this line will not compile.
    viewModel { CreatePinViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(),
        get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Takes no dependencies, like the other empty-argument view models, so it has nothing to
    // resolve from the graph.
    viewModel { LoginViewModel() }
    // Has no fragment factory paired with it below; the other seventeen view models each have one.
    viewModel { MainActivityViewModel(get(), get(), get(), get()) }
    viewModel { MainScreenViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ScanningQRViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { ServiceNumberViewModel(get(), get(), get(), get(), get()) }
    viewModel { SettingsViewModel(get(), get(), get(), get()) }
    viewModel { ShowTicketViewModel(get(), get(), get()) }
    viewModel { ChooseCheckLogoViewModel(get()) }
    viewModel { AvailableCitiesViewModel(get()) }
    viewModel { CityOrganizationViewModel(get()) }
    // Nine arguments, each resolved by type in the same way as the lines above; a missing provider
    // surfaces only when this screen opens.
    viewModel { BlockByGarageNumberViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // Fragments

    factory { ActivateFragment() }
    // A factory builds a new fragment on every request and keeps no reference, unlike the
    // viewModel entries above, whose instances are held by the owner's ViewModel store.
    factory { ServiceNumberFragment() }
    factory { BlockSaleFragment() }
    factory { BlockTransportFragment() }
    factory { CheckByPhoneFragment() }
    factory { CheckByQRFragment() }
    factory { CheckTicketFragment() }
    factory { CreatePinFragment() }
    factory { LoginFragment() }
    factory { MainScreenFragment() }
    factory { ScanningQRFragment() }
    factory { SettingsFragment() }
    factory { ShowTicketFragment() }
    factory { ChooseLogoFragment() }
    factory { AvailableCitiesFragment() }
    factory { CityOrganizationFragment() }
    factory { BlockByGarageNumberFragment() }
}
