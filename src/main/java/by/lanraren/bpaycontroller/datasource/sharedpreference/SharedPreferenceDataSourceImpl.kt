/*
 * Implements the settings interface over one SharedPreferences instance passed to the constructor.
 * Each override is a single call to an extension function on SharedPreferences from the wildcard
 * utils import, usually with the same name. Key names, default values and how edits are committed
 * therefore live in those extensions, not here. The class keeps no state besides the
 * SharedPreferences reference. The setters return a Unit call, which compiles only because those
 * extensions return Unit.
 */
package by.lanraren.bpaycontroller.datasource.sharedpreference

import android.content.SharedPreferences

import by.lanraren.bpaycontroller.utils.*

class SharedPreferenceDataSourceImpl(
    private val sharedPreferences: SharedPreferences
) : SharedPreferenceDataSource {

    // Reads the theme flag through the getTheme extension. Whatever that extension returns when
    // nothing was stored is what callers see.
    override fun getTheme(): Boolean {
        return sharedPreferences.getTheme()
    }

    override fun getRegistrationStatus(): Boolean {
        return sharedPreferences.getRegistrationStatus()
    }

    // Returns the value last written through setToken, via the getToken extension. This class does
    // not check it for expiry.
    override fun getToken(): String {
        return sharedPreferences.getToken()
    }

    override fun getRefreshToken(): String {
        return sharedPreferences.getRefreshToken()
    }

    override fun getUserName(): String {
        return sharedPreferences.getUserName()
    }

    override fun getAutoparkName(): String {
        return sharedPreferences.getAutoparkName()
    }

    override fun getVehicleId(): Int {
        return sharedPreferences.getVehicleId()
    }

    // The logo id is read and written through getCheckLogoId and setCheckLogoId, not through
    // extensions named after logoId.
    override fun getLogoId(): Int {
        return sharedPreferences.getCheckLogoId()
    }

    override fun getServiceNumber(): String {
        return sharedPreferences.getServiceNumber()
    }

    // The value passes through unchanged as a Long. No conversion or range check happens here.
    override fun getUnblockTime(): Long {
        return sharedPreferences.getUnblockTime()
    }

    override fun getInspectorId(): Int {
        return sharedPreferences.getInspectorId()
    }

    override fun getAuditorId(): Int {
        return sharedPreferences.getAuditorId()
    }

    override fun getInspectorRole(): String {
        return sharedPreferences.getInspectorRole()
    }

    override fun getOpenShiftTime(): String {
        return sharedPreferences.getOpenShiftTime()
    }

    // Read through isOpenShift and written through setOpenShiftStatus. The names differ, so search
    // for both when tracing this flag.
    override fun isOpenShift(): Boolean {
        return sharedPreferences.isOpenShift()
    }

    override fun getGarageNumber(): String {
        return sharedPreferences.getGarageNumber()
    }

    // Reads the hasGarageNumber extension, the counterpart of setHasGarageNumber, which
    // setGarageNumberStatus calls below.
    override fun hasGarageNumber(): Boolean {
        return sharedPreferences.hasGarageNumber()
    }

    override fun getRegistrationNumber(): String {
        return sharedPreferences.getRegistrationNumber()
    }

    override fun getVehicleType(): String {
        return sharedPreferences.getVehicleType()
    }

    override fun getAutoparkId(): Int {
        return sharedPreferences.getAutoparkId()
    }

    override fun getAutoparkCity(): String {
        return sharedPreferences.getAutoparkCity()
    }

    override fun getAutoparkOrganizationName(): String {
        return sharedPreferences.getAutoparkOrganizationName()
    }

    override fun getFirebaseToken(): String {
        return sharedPreferences.getFirebaseToken()
    }

    // Stores true for a dark theme, as the parameter name shows. Nothing here pushes the change to
    // the UI.
    override fun setTheme(isDarkTheme: Boolean) {
        return sharedPreferences.setTheme(isDarkTheme)
    }

    // Overwrites only the stored access token. setRefreshToken is a separate call, so updating
    // both tokens takes two writes.
    override fun setToken(token: String) {
        return sharedPreferences.setToken(token)
    }

    override fun setRefreshToken(token: String) {
        return sharedPreferences.setRefreshToken(token)
    }

    override fun setUserName(userName: String) {
        return sharedPreferences.setUserName(userName)
    }

    override fun setAutoparkName(autoparkName: String) {
        return sharedPreferences.setAutoparkName(autoparkName)
    }

    override fun setVehicleId(vehicleId: Int) {
        return sharedPreferences.setVehicleId(vehicleId)
    }

    override fun setLogoId(logoId: Int) {
        return sharedPreferences.setCheckLogoId(logoId)
    }

    override fun setServiceNumber(serviceNumber: String) {
        return sharedPreferences.setServiceNumber(serviceNumber)
    }

    override fun setUnblockTime(unblockTime: Long) {
        return sharedPreferences.setUnblockTime(unblockTime)
    }

    override fun setRegistrationStatus(isSuccessRegistration: Boolean) {
        return sharedPreferences.setRegistrationStatus(isSuccessRegistration)
    }

    override fun setInspectorId(inspectorId: Int) {
        return sharedPreferences.setInspectorId(inspectorId)
    }

    override fun setAuditorId(auditorId: Int) {
        return sharedPreferences.setAuditorId(auditorId)
    }

    // Maps to the extension clearSharedPreferences, whose name is plural. Which entries it removes
    // is decided there, not in this class.
    override fun clearSharedPreference() {
        return sharedPreferences.clearSharedPreferences()
    }

    override fun setInspectorRole(inspectorRole: String) {
        return sharedPreferences.setInspectorRole(inspectorRole)
    }

    // The time is stored as a String, so whatever format the caller uses is kept as given and read
    // back by getOpenShiftTime.
    override fun setOpenShiftTime(openTime: String) {
        return sharedPreferences.setOpenShiftTime(openTime)
    }

    // Only the flag changes here. The open time is set separately through setOpenShiftTime.
    override fun setOpenShiftStatus(isOpenShift: Boolean) {
        return sharedPreferences.setOpenShiftStatus(isOpenShift)
    }

    override fun setGarageNumber(garageNumber: String) {
        return sharedPreferences.setGarageNumber(garageNumber)
    }

    // setGarageNumber does not change this flag.
    override fun setGarageNumberStatus(hasGarageNumber: Boolean) {
        return sharedPreferences.setHasGarageNumber(hasGarageNumber)
    }

    override fun setRegistrationNumber(registrationNumber: String) {
        return sharedPreferences.setRegistrationNumber(registrationNumber)
    }

    override fun setVehicleType(vehicleType: String) {
        return sharedPreferences.setVehicleType(vehicleType)
    }

    override fun setAutoparkId(autoparkId: Int) {
        return sharedPreferences.setAutoparkId(autoparkId)
    }

    override fun setAutoparkCity(autoparkCity: String) {
        return sharedPreferences.setAutoparkCity(autoparkCity)
    }

    override fun setAutoparkOrganizationName(autoparkOrganizationName: String) {
        return sharedPreferences.setAutoparkOrganizationName(autoparkOrganizationName)
    }

    // Writes the Firebase token through its own extension, kept apart from the access and refresh
    // tokens.
    override fun setFirebaseToken(firebaseToken: String) {
        return sharedPreferences.setFirebaseToken(firebaseToken)
    }
}
