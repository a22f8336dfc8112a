/*
 * Starts Koin when the Application is created. It registers the app context, Koin's fragment
 * factory and five dependency modules, and sets Koin logging to errors only. Because this runs in
 * Application.onCreate, the definitions exist before any activity or fragment asks for them.
 */
package by.lanraren.bpaycontroller.base

import android.app.Application
import by.lanraren.bpaycontroller.di.commonModule
import by.lanraren.bpaycontroller.di.mapperModule
import by.lanraren.bpaycontroller.di.minibusUiModule
import by.lanraren.bpaycontroller.di.uiModule
import by.lanraren.bpaycontroller.di.utilsModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class BpayControllerApp : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@BpayControllerApp)
            fragmentFactory()
            modules(
                utilsModule,
                mapperModule,
                commonModule,
                uiModule,
                minibusUiModule
            )
        }
    }
}
