/*
 * Registers the app's object graph into a Koin module in three layers: data sources, then
 * repositories built on them, then use cases that wrap repositories. Each definition is a lambda
 * that Koin runs only when the instance is first needed. Its get() calls resolve constructor
 * arguments by their declared types, so nothing is constructed while this body runs. Definitions
 * use single, which gives one shared instance per Koin container, or factory, which gives a new
 * instance on every injection. The object implements Function1<Module, Unit>, so it can be passed
 * to any code that accepts a (Module) -> Unit and applied to a module under construction.
 */
package by.lanraren.bpaycontroller.di

import by.lanraren.bpaycontroller.base.BaseNetworkDataSource
import by.lanraren.bpaycontroller.datasource.main.MainDataSource
import by.lanraren.bpaycontroller.datasource.minibus.MinibusDataSource
import by.lanraren.bpaycontroller.datasource.sharedpreference.SharedPreferenceDataSource
import by.lanraren.bpaycontroller.datasource.token.TokenDataSource
import by.lanraren.bpaycontroller.repository.main.MainRepository
import by.lanraren.bpaycontroller.repository.main.MainRepositoryImpl
import by.lanraren.bpaycontroller.repository.minibus.MinibusRepository
import by.lanraren.bpaycontroller.repository.minibus.MinibusRepositoryImpl
import by.lanraren.bpaycontroller.repository.sharedpreference.SharedPreferenceRepository
import by.lanraren.bpaycontroller.repository.token.TokenRepository
import by.lanraren.bpaycontroller.repository.token.TokenRepositoryImpl
import by.lanraren.bpaycontroller.usecase.controller.GetAvailableCarParkUseCase
import by.lanraren.bpaycontroller.usecase.controller.GetAvailableCitiesUseCase
import by.lanraren.bpaycontroller.usecase.controller.GetControllerQRInfoUseCase
import by.lanraren.bpaycontroller.usecase.controller.GetVehicleInformationUseCase
import by.lanraren.bpaycontroller.usecase.identification.ChangePasswordUseCase
import by.lanraren.bpaycontroller.usecase.identification.IdentificationUseCase
import by.lanraren.bpaycontroller.usecase.identification.RegistrationUseCase
import by.lanraren.bpaycontroller.usecase.minibus.BindDriverUseCase
import by.lanraren.bpaycontroller.usecase.minibus.CloseMinibusShiftUseCase
import by.lanraren.bpaycontroller.usecase.minibus.GetMetersUseCase
import by.lanraren.bpaycontroller.usecase.minibus.OpenMinibusShiftUseCase
import by.lanraren.bpaycontroller.usecase.minibus.UpdateMeterUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.ClearSharedPreferenceUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAuditorIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkCityUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetAutoparkOrganizationNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetDarkThemeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetFirebaseTokenUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetGarageNumberStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetGarageNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetInspectorIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetInspectorRoleUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetLocalRefreshTokenUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetLocalTokenUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetLogoIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetOpenShiftStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetOpenShiftTimeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetRegistrationNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetRegistrationStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetServiceNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetTransportNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetUnblockTimeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetUserNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.GetVehicleTypeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveAuditorIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveFirebaseTokenUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveGarageNumberStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveInspectorRoleUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveOpenShiftTimeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveRegistrationNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SaveVehicleIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetAutoparkCityUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetAutoparkIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetAutoparkNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetAutoparkOrganizationNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetDarkThemeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetGarageNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetInspectorIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLocalRefreshTokenUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLocalTokenUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetLogoIdUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetOpenShiftStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetRegistrationStatusUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetServiceNumberUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetUnblockTimeUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetUserNameUseCase
import by.lanraren.bpaycontroller.usecase.sharedpreference.SetVehicleTypeUseCase
import by.lanraren.bpaycontroller.usecase.token.GetTokenUseCase
import by.lanraren.bpaycontroller.usecase.token.RefreshTokenUseCase
import by.lanraren.bpaycontroller.usecase.token.RevokeTokenUseCase
import by.lanraren.bpaycontroller.usecase.transport.BlockTransportUseCase
import by.lanraren.bpaycontroller.usecase.transport.GetTicketsUseCase
import by.lanraren.bpaycontroller.usecase.transport.GetTransportInfoUseCase
import by.lanraren.bpaycontroller.usecase.transport.UnblockTransportUseCase

import org.koin.core.module.Module

/**
 * As an object there is exactly one CommonModuleBody, and it keeps no state. Calling invoke on
 * several modules adds the same set of definitions to each.
 */
internal object CommonModuleBody: Function1<Module, Unit> {
    /**
     * The order of registration in this method does not limit resolution. A get() inside a
     * definition runs only when that instance is created, not when the definition is added, so a
     * definition may depend on a type registered further down.
     */
    override fun invoke(module: Module) {
		// The data sources are passed as named definition objects instead of inline lambdas.
		// single infers the bound type from each definition's return type, so a consumer asks for
		// exactly that type; no other types are bound here.
		module.single(definition = SharedPreferenceDataSourceDefinition)
		module.single(definition = MainDataSourceDefinition)
		module.single(definition = TokenDataSourceDefinition)
		module.single(definition = MinibusDataSourceDefinition)
		module.single(definition = CreateBaseNetworkDataSource)
		
		// The shared-preference repository comes from a definition object like the data sources,
		// while the three repositories below are built inline.
		module.single(definition = CreateSharedPreferenceRepository)
		// Here and in the next two lines, the explicit type argument binds the implementation
		// under its interface type. Without it, the instance would be bound only as the Impl
		// class, and a get() that expects the interface would fail to resolve. The inner get() is
		// resolved by the Impl constructor's parameter type.
		module.single<MainRepository> { MainRepositoryImpl(get()) }
		module.single<TokenRepository> { TokenRepositoryImpl(get()) }
		module.single<MinibusRepository> { MinibusRepositoryImpl(get()) }
		
		// Each use case in this block takes one dependency through get(). A single is created once
		// and reused by every consumer, so any state it keeps is shared. A factory is built fresh
		// for each injection, and Koin keeps no reference to it afterwards.
		module.single { GetDarkThemeUseCase(get()) }
		module.single { SetDarkThemeUseCase(get()) }
		// Switching a definition between single and factory changes only whether callers share an
		// instance, not how the instance is built.
		module.factory { GetRegistrationStatusUseCase(get()) }
		module.factory { SetRegistrationStatusUseCase(get()) }
		module.factory { SetLocalTokenUseCase(get()) }
		module.factory { GetLocalTokenUseCase(get()) }
		module.factory { SetLocalRefreshTokenUseCase(get()) }
		module.factory { GetLocalRefreshTokenUseCase(get()) }
		module.factory { SetUserNameUseCase(get()) }
		module.factory { GetUserNameUseCase(get()) }
		module.factory { GetVehicleIdUseCase(get()) }
		module.factory { SaveVehicleIdUseCase(get()) }
		module.factory { GetLogoIdUseCase(get()) }
		module.factory { SetLogoIdUseCase(get()) }
		module.single { GetUnblockTimeUseCase(get()) }
		module.single { SetUnblockTimeUseCase(get()) }
		module.single { SaveInspectorRoleUseCase(get()) }
		module.single { GetInspectorRoleUseCase(get()) }
		module.single { SaveAuditorIdUseCase(get()) }
		module.single { GetAuditorIdUseCase(get()) }
		module.single { SaveOpenShiftTimeUseCase(get()) }
		module.single { GetOpenShiftTimeUseCase(get()) }
		module.single { SetOpenShiftStatusUseCase(get()) }
		module.single { GetOpenShiftStatusUseCase(get()) }
		module.single { SetGarageNumberUseCase(get()) }
		module.single { GetGarageNumberUseCase(get()) }
		module.single { SetVehicleTypeUseCase(get()) }
		module.single { GetVehicleTypeUseCase(get()) }
		module.single { SaveRegistrationNumberUseCase(get()) }
		module.single { GetRegistrationNumberUseCase(get()) }
		module.single { SaveGarageNumberStatusUseCase(get()) }
		module.single { GetGarageNumberStatusUseCase(get()) }
		module.single { GetTransportNumberUseCase(get()) }
		// ClearSharedPreferenceUseCase is a factory, unlike the getter and setter singles beside
		// it, so every injection site receives its own instance.
		module.factory { ClearSharedPreferenceUseCase(get()) }
		module.single { GetServiceNumberUseCase(get()) }
		module.single { SetServiceNumberUseCase(get()) }
		module.factory { GetAutoparkNameUseCase(get()) }
		module.factory { SetAutoparkNameUseCase(get()) }
		module.single { GetInspectorIdUseCase(get()) }
		module.factory { SetInspectorIdUseCase(get()) }
		module.factory { SetAutoparkIdUseCase(get()) }
		module.single { GetAutoparkIdUseCase(get()) }
		module.factory { SetAutoparkCityUseCase(get()) }
		module.single { GetAutoparkCityUseCase(get()) }
		module.factory { SetAutoparkOrganizationNameUseCase(get()) }
		module.single { GetAutoparkOrganizationNameUseCase(get()) }
		
		// GetTokenUseCase and RefreshTokenUseCase are shared singles, while RevokeTokenUseCase is
		// rebuilt for each injection.
		module.single { GetTokenUseCase(get()) }
		module.single { RefreshTokenUseCase(get()) }
		module.factory { RevokeTokenUseCase(get()) }
		
		// BlockTransportUseCase takes two constructor dependencies, and each get() is resolved by
		// the type of the matching parameter. Both types must have definitions in a loaded module,
		// or creation fails with a resolution error on first injection instead of at startup.
		module.single { BlockTransportUseCase(get(), get()) }
		module.single { UnblockTransportUseCase(get()) }
		module.single { GetTransportInfoUseCase(get()) }
		module.single { GetTicketsUseCase(get()) }
		
		// Identification and registration use cases are factories, so two consumers injecting them
		// never share an instance.
		module.factory { IdentificationUseCase(get()) }
		module.factory { RegistrationUseCase(get()) }
		
		// These controller use cases are singles, so the first consumer to inject one creates it
		// and later consumers reuse that instance.
		module.single { GetControllerQRInfoUseCase(get()) }
		module.single { GetAvailableCitiesUseCase(get()) }
		module.single { GetAvailableCarParkUseCase(get()) }
		module.single { GetVehicleInformationUseCase(get()) }
		
		// ChangePasswordUseCase is a factory and is built anew on each injection.
		module.factory { ChangePasswordUseCase(get()) }
		
		// The minibus use cases all resolve their argument through get(). When that argument's
		// type is registered as single, they work against the same shared instance.
		module.single { GetMetersUseCase(get()) }
		module.single { UpdateMeterUseCase(get()) }
		module.single { BindDriverUseCase(get()) }
		module.single { OpenMinibusShiftUseCase(get()) }
		module.single { CloseMinibusShiftUseCase(get()) }
		
		// The Firebase token getter and setter are separate singles. They see the same stored
		// value only if the dependency each receives through get() is the same instance, which
		// holds when that type is registered as single.
		module.single { GetFirebaseTokenUseCase(get()) }
		module.single { SaveFirebaseTokenUseCase(get()) }
    }
}
