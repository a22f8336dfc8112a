/*
 * A delegate for EpoxyController fields. It stores the value and asks the controller to rebuild
 * its models after each assignment.
 */
package by.lanraren.bpaycontroller.utils.epoxy

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A controller property that rebuilds the models whenever it is assigned. Changing a held list in
 * place does not rebuild.
 */
class EpoxyModelProperty<T>(initialValue: () -> T) : ReadWriteProperty<EpoxyController, T> {

    /**
     * The initializer is evaluated once, when the delegate is created.
     */
    private var value = initialValue()

    override fun getValue(thisRef: EpoxyController, property: KProperty<*>): T = value

    override fun setValue(thisRef: EpoxyController, property: KProperty<*>, value: T) {
        this.value = value
        // Runs after the value is stored, so the build reads the new value. Assigning an equal
        // value still requests a build.
        thisRef.requestModelBuild()
    }
}
