package by.lanraren.bpaycontroller.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * single entries keep one instance for the container's lifetime, while factory entries build a
 * fresh instance on every request and share nothing between callers.
 */
val commonModule: Module = module {
    single(definition = SharedPreferenceDataSourceDefinition)
    single(definition = MainDataSourceDefinition)
    single(definition = GetDarkThemeUseCaseDefinition)
    single(definition = SetDarkThemeUseCaseDefinition)
    factory(definition = GetRegistrationStatusUseCaseDefinition)
    factory(definition = SetRegistrationStatusUseCaseDefinition)
    factory(definition = SetLocalTokenUseCaseDefinition)
    factory(definition = GetLocalTokenUseCaseDefinition)
    factory(definition = SetLocalRefreshTokenUseCaseDefinition)
    factory(definition = GetLocalRefreshTokenUseCaseDefinition)
    factory(definition = SetUserNameUseCaseDefinition)
    factory(definition = GetUserNameUseCaseDefinition)
    factory(definition = GetVehicleIdUseCaseDefinition)
}
