/*
 * Namespace holder only; both the object and its nested LogoIds are empty.
 */
package by.lanraren.bpaycontroller.base.const_

object Constants {

    object LogoIds
}
