/*
 * Typed getters and setters on SharedPreferences for session, user, vehicle, autopark and shift
 * data, each stored under a private key constant. Each setter opens its own editor, puts one value
 * and calls apply(), which updates the in-memory map at once and writes to disk in the background.
 * Getters return a fixed default when the key is absent: empty string, false, 0 or 0L.
 * clearSharedPreferences removes every key in one batch except DARK_THEME, so the theme choice
 * outlives a logout-style reset.
 */
package by.lanraren.bpaycontroller.utils

import android.content.SharedPreferences

/**
 * The string values are the stored key names, so changing one leaves previously saved data under
 * the old name, where no getter here can read it.
 */
private const val TOKEN = "TOKEN"
private const val REFRESH_TOKEN = "REFRESH_TOKEN"
private const val DARK_THEME = "DARK_THEME"
private const val REGISTRATION_STATUS = "REGISTRATION_STATUS"
private const val USER_NAME = "USER_NAME"
private const val SERVICE_NUMBER = "SERVICE_NUMBER"
private const val VEHICLE_ID = "VEHICLE_ID"
private const val MINIBUS_VEHICLE_TYPE = "MINIBUS_VEHICLE_TYPE"
private const val CHECK_LOGO_ID = "CHECK_LOGO_ID"
private const val UNBLOCK_TIME = "UNBLOCK_TIME"
private const val INSPECTOR_ID = "INSPECTOR_ID"
private const val AUDITOR_ID = "AUDITOR_ID"
private const val INSPECTOR_ROLE = "INSPECTOR_ROLE"
private const val HAS_GARAGE_NUMBER = "HAS_GARAGE_NUMBER"
private const val GARAGE_NUMBER = "GARAGE_NUMBER"
private const val REGISTRATION_NUMBER = "REGISTRATION_NUMBER"
private const val OPEN_SHIFT_TIME = "OPEN_SHIFT_TIME"
private const val IS_OPEN_SHIFT = "IS_OPEN_SHIFT"
private const val AUTOPARK_ID = "AUTOPARK_ID"
private const val AUTOPARK_NAME = "AUTOPARK_NAME"
private const val AUTOPARK_CITY = "AUTOPARK_CITY"
private const val AUTOPARK_ORGANIZATION_NAME = "AUTOPARK_ORGANIZATION_NAME"
private const val FIREBASE_TOKEN = "FIREBASE_TOKEN"

/**
 * The elvis maps a null from getString to an empty string, so callers always get a non-null String
 * and an unset token reads as "".
 */
fun SharedPreferences.getToken() = this.getString(TOKEN, "") ?: ""
fun SharedPreferences.setToken(token: String) {
    // Writes go through a fresh editor and apply(), so a getter called right after this setter
    // already sees the new value.
    val edit = edit()
    edit.putString(TOKEN, token)
    edit.apply()
}

fun SharedPreferences.getRefreshToken() = this.getString(REFRESH_TOKEN, "") ?: ""
fun SharedPreferences.setRefreshToken(token: String) {
    val edit = edit()
    edit.putString(REFRESH_TOKEN, token)
    edit.apply()
}


/**
 * True means dark theme; a fresh install with nothing stored reads as false.
 */
fun SharedPreferences.getTheme() = this.getBoolean(DARK_THEME, false)
fun SharedPreferences.setTheme(isDarkTheme: Boolean) {
    val edit = edit()
    edit.putBoolean(DARK_THEME, isDarkTheme)
    edit.apply()
}

/**
 * Defaults to false, so a missing key and an explicit false cannot be told apart.
 */
fun SharedPreferences.getRegistrationStatus() = this.getBoolean(REGISTRATION_STATUS, false)
fun SharedPreferences.setRegistrationStatus(isSuccessRegistration: Boolean) {
    val edit = edit()
    edit.putBoolean(REGISTRATION_STATUS, isSuccessRegistration)
    edit.apply()
}

fun SharedPreferences.getUserName() = this.getString(USER_NAME, "") ?: ""
fun SharedPreferences.setUserName(userName: String) {
    val edit = edit()
    edit.putString(USER_NAME, userName)
    edit.apply()
}

fun SharedPreferences.getAutoparkName() = this.getString(AUTOPARK_NAME, "") ?: ""
fun SharedPreferences.setAutoparkName(autoparkName: String) {
    val edit = edit()
    edit.putString(AUTOPARK_NAME, autoparkName)
    edit.apply()
}

fun SharedPreferences.getServiceNumber() = this.getString(SERVICE_NUMBER, "") ?: ""
fun SharedPreferences.setServiceNumber(serviceNumber: String) {
    val edit = edit()
    edit.putString(SERVICE_NUMBER, serviceNumber)
    edit.apply()
}

/**
 * Returns 0 when unset, so a stored id of 0 looks the same as no id at all.
 */
fun SharedPreferences.getVehicleId() = this.getInt(VEHICLE_ID, 0)
fun SharedPreferences.setVehicleId(vehicleId: Int) {
    val edit = edit()
    edit.putInt(VEHICLE_ID, vehicleId)
    edit.apply()
}

fun SharedPreferences.getCheckLogoId() = this.getInt(CHECK_LOGO_ID, 0)
fun SharedPreferences.setCheckLogoId(logoId: Int) {
    val edit = edit()
    edit.putInt(CHECK_LOGO_ID, logoId)
    edit.apply()
}

/**
 * Stored with putLong and read with getLong; reading this key with getInt would throw
 * ClassCastException because the stored type must match the getter.
 */
fun SharedPreferences.getUnblockTime() = this.getLong(UNBLOCK_TIME, 0)
fun SharedPreferences.setUnblockTime(unblockTime: Long) {
    val edit = edit()
    edit.putLong(UNBLOCK_TIME, unblockTime)
    edit.apply()
}

fun SharedPreferences.getInspectorId() = this.getInt(INSPECTOR_ID, 0)
fun SharedPreferences.setInspectorId(inspectorId: Int) {
    val edit = edit()
    edit.putInt(INSPECTOR_ID, inspectorId)
    edit.apply()
}

fun SharedPreferences.getAuditorId() = this.getInt(AUDITOR_ID, 0)
fun SharedPreferences.setAuditorId(auditorId: Int) {
    val edit = edit()
    edit.putInt(AUDITOR_ID, auditorId)
    edit.apply()
}

fun SharedPreferences.getInspectorRole() = this.getString(INSPECTOR_ROLE, "") ?: ""
fun SharedPreferences.setInspectorRole(inspectorRole: String) {
    val edit = edit()
    edit.putString(INSPECTOR_ROLE, inspectorRole)
    edit.apply()
}

/**
 * Kept as a String, so any time format is up to the caller and an unset value reads as "".
 */
fun SharedPreferences.getOpenShiftTime() = this.getString(OPEN_SHIFT_TIME, "") ?: ""
fun SharedPreferences.setOpenShiftTime(openTime: String) {
    val edit = edit()
    edit.putString(OPEN_SHIFT_TIME, openTime)
    edit.apply()
}

/**
 * Paired with setOpenShiftStatus below, not with a setter named after isOpenShift.
 */
fun SharedPreferences.isOpenShift() = this.getBoolean(IS_OPEN_SHIFT, false)
fun SharedPreferences.setOpenShiftStatus(isOpenShift: Boolean) {
    val edit = edit()
    edit.putBoolean(IS_OPEN_SHIFT, isOpenShift)
    edit.apply()
}

fun SharedPreferences.getGarageNumber() = this.getString(GARAGE_NUMBER, "") ?: ""
fun SharedPreferences.setGarageNumber(garageNumber: String) {
    val edit = edit()
    edit.putString(GARAGE_NUMBER, garageNumber)
    edit.apply()
}

fun SharedPreferences.getRegistrationNumber() = this.getString(REGISTRATION_NUMBER, "") ?: ""
fun SharedPreferences.setRegistrationNumber(registrationNumber: String) {
    val edit = edit()
    edit.putString(REGISTRATION_NUMBER, registrationNumber)
    edit.apply()
}

/**
 * The general vehicle-type accessors use the MINIBUS_VEHICLE_TYPE key, so both names refer to one
 * stored value.
 */
fun SharedPreferences.getVehicleType() = this.getString(MINIBUS_VEHICLE_TYPE, "") ?: ""
fun SharedPreferences.setVehicleType(vehicleType: String) {
    val edit = edit()
    edit.putString(MINIBUS_VEHICLE_TYPE, vehicleType)
    edit.apply()
}

/**
 * Tracked separately from GARAGE_NUMBER, so this flag can be true while getGarageNumber still
 * returns "".
 */
fun SharedPreferences.hasGarageNumber() = this.getBoolean(HAS_GARAGE_NUMBER, false)
fun SharedPreferences.setHasGarageNumber(hasGarageNumber: Boolean) {
    val edit = edit()
    edit.putBoolean(HAS_GARAGE_NUMBER, hasGarageNumber)
    edit.apply()
}

fun SharedPreferences.getAutoparkId() = this.getInt(AUTOPARK_ID, 0)
fun SharedPreferences.setAutoparkId(autoparkId: Int) {
    val edit = edit()
    edit.putInt(AUTOPARK_ID, autoparkId)
    edit.apply()
}

fun SharedPreferences.getAutoparkCity() = this.getString(AUTOPARK_CITY, "") ?: ""
fun SharedPreferences.setAutoparkCity(autoparkCity: String) {
    val edit = edit()
    edit.putString(AUTOPARK_CITY, autoparkCity)
    edit.apply()
}

fun SharedPreferences.getAutoparkOrganizationName() =
    this.getString(AUTOPARK_ORGANIZATION_NAME, "") ?: ""

fun SharedPreferences.setAutoparkOrganizationName(autoparkOrganizationName: String) {
    val edit = edit()
    edit.putString(AUTOPARK_ORGANIZATION_NAME, autoparkOrganizationName)
    edit.apply()
}

fun SharedPreferences.getFirebaseToken() = this.getString(FIREBASE_TOKEN, "") ?: ""
fun SharedPreferences.setFirebaseToken(firebaseToken: String) {
    val edit = edit()
    edit.putString(FIREBASE_TOKEN, firebaseToken)
    edit.apply()
}

/**
 * Removes 22 of the 23 keys declared above; DARK_THEME is left in place, and any keys written
 * elsewhere in the same file are untouched.
 */
fun SharedPreferences.clearSharedPreferences() {
    val edit = edit()
    edit.remove(REGISTRATION_STATUS)
    edit.remove(TOKEN)
    edit.remove(REFRESH_TOKEN)
    edit.remove(USER_NAME)
    edit.remove(SERVICE_NUMBER)
    edit.remove(VEHICLE_ID)
    edit.remove(CHECK_LOGO_ID)
    edit.remove(UNBLOCK_TIME)
    edit.remove(INSPECTOR_ID)
    edit.remove(AUDITOR_ID)
    edit.remove(INSPECTOR_ROLE)
    edit.remove(HAS_GARAGE_NUMBER)
    edit.remove(GARAGE_NUMBER)
    edit.remove(REGISTRATION_NUMBER)
    edit.remove(MINIBUS_VEHICLE_TYPE)
    edit.remove(OPEN_SHIFT_TIME)
    edit.remove(IS_OPEN_SHIFT)
    edit.remove(AUTOPARK_ID)
    edit.remove(AUTOPARK_NAME)
    edit.remove(AUTOPARK_CITY)
    edit.remove(AUTOPARK_ORGANIZATION_NAME)
    edit.remove(FIREBASE_TOKEN)
    // One apply() commits all removals together, after which each cleared getter returns its
    // default, e.g. getVehicleId() gives 0.
    edit.apply()
}
