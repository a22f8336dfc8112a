/*
 * Describes a store of session and device settings exposed as read-write properties. Two flags,
 * open shift and garage number, use a query and setter function pair instead, and one call wipes
 * everything.
 */
package by.lanraren.bpaycontroller.repository.sharedpreference

interface SharedPreferenceRepository {

    var theme: Boolean

    var registrationStatus: Boolean

    var token: String

    var refreshToken: String

    var userName: String

    var autoparkName: String

    var vehicleId: Int

    var logoId: Int

    var serviceNumber: String

    var unblockTime: Long

    var inspectorId: Int

    var auditorId: Int

    var inspectorRole: String

    var openShiftTime: String

    var garageNumber: String

    /**
     * Shift state is read through this function and written through setOpenShiftStatus rather than
     * through a property.
     */
    fun isOpenShift(): Boolean

    fun setOpenShiftStatus(isOpenShift: Boolean)

    fun hasGarageNumber(): Boolean

    fun setGarageNumberStatus(hasGarageNumber: Boolean)

    var registrationNumber: String

    var vehicleType: String

    var autoparkId: Int

    var autoparkCity: String

    var autoparkOrganizationName: String

    var firebaseToken: String

    /**
     * Clears the stored values as a whole; callers should expect getters to return the store's
     * defaults afterwards.
     */
    fun clearSharedPreference()
}
