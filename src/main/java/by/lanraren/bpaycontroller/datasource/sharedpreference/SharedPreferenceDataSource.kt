/*
 * Declares the settings the app keeps between runs: theme, registration state, access and refresh
 * tokens, user, vehicle, depot and shift details. Each value has a getter and a matching setter,
 * and one extra call clears the store. Callers work through this interface rather than with the
 * storage directly.
 */
package by.lanraren.bpaycontroller.datasource.sharedpreference

interface SharedPreferenceDataSource {
    /**
     * True stands for the dark theme, going by the parameter of setTheme.
     */
    fun getTheme(): Boolean
    fun getRegistrationStatus(): Boolean
    fun getToken(): String
    fun getRefreshToken(): String
    fun getUserName(): String
    fun getAutoparkName(): String
    fun getVehicleId(): Int
    fun getLogoId(): Int
    fun getServiceNumber(): String
    /**
     * This is a Long, unlike the other numeric values, which are Int.
     */
    fun getUnblockTime(): Long
    fun getFirebaseToken(): String
    fun getInspectorId(): Int
    fun getAuditorId(): Int
    fun getInspectorRole(): String
    fun getOpenShiftTime(): String
    fun isOpenShift(): Boolean
    fun getGarageNumber(): String
    /**
     * Its setter is setGarageNumberStatus, not setGarageNumber.
     */
    fun hasGarageNumber(): Boolean
    fun getRegistrationNumber(): String
    fun getVehicleType(): String
    fun getAutoparkId(): Int
    fun getAutoparkCity(): String
    fun getAutoparkOrganizationName(): String
    fun setTheme(isDarkTheme: Boolean)
    fun setToken(token: String)
    fun setRefreshToken(token: String)
    fun setUserName(userName: String)
    fun setAutoparkName(autoparkName: String)
    fun setVehicleId(vehicleId: Int)
    fun setLogoId(logoId: Int)
    fun setServiceNumber(serviceNumber: String)
    fun setUnblockTime(unblockTime: Long)
    fun setRegistrationStatus(isSuccessRegistration: Boolean)
    fun setInspectorId(inspectorId: Int)
    fun setAuditorId(auditorId: Int)
    fun clearSharedPreference()
    fun setInspectorRole(inspectorRole: String)
    fun setOpenShiftTime(openTime: String)
    fun setOpenShiftStatus(isOpenShift: Boolean)
    fun setGarageNumber(garageNumber: String)
    fun setGarageNumberStatus(hasGarageNumber: Boolean)
    fun setRegistrationNumber(registrationNumber: String)
    fun setVehicleType(vehicleType: String)
    fun setAutoparkId(autoparkId: Int)
    fun setAutoparkCity(autoparkCity: String)
    fun setAutoparkOrganizationName(autoparkOrganizationName: String)
    fun setFirebaseToken(firebaseToken: String)
}
