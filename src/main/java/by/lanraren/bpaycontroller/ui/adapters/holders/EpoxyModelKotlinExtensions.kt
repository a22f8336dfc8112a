/*
 * Gives each model view in this package a DSL builder on ModelCollector, such as an
 * EpoxyController. Every function creates a fresh generated model, runs the caller's block on it
 * to set the id, props and callbacks, then adds it to the collector.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders

import com.airbnb.epoxy.ModelCollector

/**
 * The suppressed warnings keep builders that have no caller from being flagged; the four other
 * functions repeat this pattern.
 */
@Suppress("unused", "KotlinRedundantDiagnosticSuppress")
fun ModelCollector.availableCityModelView(modelInitializer: AvailableCityModelViewModelBuilder.() -> Unit) {
    add(
        AvailableCityModelViewModel_()
            .apply { modelInitializer() }
    )
}

@Suppress("unused", "KotlinRedundantDiagnosticSuppress")
fun ModelCollector.chooseLogoModelView(modelInitializer: ChooseLogoModelViewModelBuilder.() -> Unit) {
    add(
        ChooseLogoModelViewModel_()
            .apply { modelInitializer() }
    )
}

@Suppress("unused", "KotlinRedundantDiagnosticSuppress")
fun ModelCollector.cityOrganizationModelView(modelInitializer: CityOrganizationModelViewModelBuilder.() -> Unit) {
    add(
        CityOrganizationModelViewModel_()
            .apply { modelInitializer() }
    )
}

@Suppress("unused", "KotlinRedundantDiagnosticSuppress")
fun ModelCollector.loadingModelView(modelInitializer: LoadingModelViewModelBuilder.() -> Unit) {
    add(
        LoadingModelViewModel_()
            .apply { modelInitializer() }
    )
}

@Suppress("unused", "KotlinRedundantDiagnosticSuppress")
fun ModelCollector.ticketModelView(modelInitializer: TicketModelViewModelBuilder.() -> Unit) {
    add(
        TicketModelViewModel_()
            .apply { modelInitializer() }
    )
}
