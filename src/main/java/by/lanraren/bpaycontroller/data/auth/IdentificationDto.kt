/*
 * Carries an id, code, name, autopark name and city, plus an IdentificationType status.
 */
package by.lanraren.bpaycontroller.data.auth

import by.lanraren.bpaycontroller.data.enums.IdentificationType

data class IdentificationDto(
    val id: Int,
    val code: String,
    val name: String,
    val autoparkName: String,
    val autoparkCity: String,
    val identificationStatus: IdentificationType
)
