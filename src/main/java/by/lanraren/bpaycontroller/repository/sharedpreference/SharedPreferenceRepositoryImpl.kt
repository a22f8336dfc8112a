/*
 * Backs SharedPreferenceRepository by delegating each property getter and setter, and each flag
 * function, straight to SharedPreferenceDataSource, with one data source method per value. The
 * class keeps no fields of its own. Every read goes to the data source and returns whatever it
 * holds at that moment, and every write is handed to it at once. Defaults for values never written
 * therefore come from the data source, not from here. Clearing is passed through the same way.
 */
package by.lanraren.bpaycontroller.repository.sharedpreference

import by.lanraren.bpaycontroller.datasource.sharedpreference.SharedPreferenceDataSource

/**
 * The data source is injected, so this class can be paired with any SharedPreferenceDataSource.
 */
class SharedPreferenceRepositoryImpl(
    private val sharedPreferenceDataSource: SharedPreferenceDataSource
) : SharedPreferenceRepository {

    /**
     * Nothing is cached here, so each access reads the data source again and sees writes made
     * through other holders of the same source.
     */
    override var theme: Boolean
        get() = sharedPreferenceDataSource.getTheme()
        set(value) {
            sharedPreferenceDataSource.setTheme(value)
        }

    override var registrationStatus: Boolean
        get() = sharedPreferenceDataSource.getRegistrationStatus()
        set(value) {
            sharedPreferenceDataSource.setRegistrationStatus(value)
        }

    /**
     * The access token and the refresh token are stored through separate setters; writing one
     * leaves the other unchanged.
     */
    override var token: String
        get() = sharedPreferenceDataSource.getToken()
        set(value) {
            sharedPreferenceDataSource.setToken(value)
        }

    override var refreshToken: String
        get() = sharedPreferenceDataSource.getRefreshToken()
        set(value) {
            sharedPreferenceDataSource.setRefreshToken(value)
        }

    override var userName: String
        get() = sharedPreferenceDataSource.getUserName()
        set(value) {
            sharedPreferenceDataSource.setUserName(value)
        }

    override var autoparkName: String
        get() = sharedPreferenceDataSource.getAutoparkName()
        set(value) {
            sharedPreferenceDataSource.setAutoparkName(value)
        }

    override var vehicleId: Int
        get() = sharedPreferenceDataSource.getVehicleId()
        set(value) {
            sharedPreferenceDataSource.setVehicleId(value)

        }

    override var logoId: Int
        get() = sharedPreferenceDataSource.getLogoId()
        set(value) {
            sharedPreferenceDataSource.setLogoId(value)
        }

    override var serviceNumber: String
        get() = sharedPreferenceDataSource.getServiceNumber()
        set(value) {
            sharedPreferenceDataSource.setServiceNumber(value)
        }

    /**
     * Stored as a Long, unlike openShiftTime, which is kept as a String.
     */
    override var unblockTime: Long
        get() = sharedPreferenceDataSource.getUnblockTime()
        set(value) {
            sharedPreferenceDataSource.setUnblockTime(value)
        }

    override var inspectorId: Int
        get() = sharedPreferenceDataSource.getInspectorId()
        set(value) {
            sharedPreferenceDataSource.setInspectorId(value)
        }

    override var auditorId: Int
        get() = sharedPreferenceDataSource.getAuditorId()
        set(value) {
            sharedPreferenceDataSource.setAuditorId(value)
        }

    override var inspectorRole: String
        get() = sharedPreferenceDataSource.getInspectorRole()
        set(value) {
            sharedPreferenceDataSource.setInspectorRole(value)
        }

    override var openShiftTime: String
        get() = sharedPreferenceDataSource.getOpenShiftTime()
        set(value) {
            sharedPreferenceDataSource.setOpenShiftTime(value)
        }

    /**
     * This flag is separate from openShiftTime: setting one here does not touch the other, so code
     * that opens or closes a shift must update both itself.
     */
    override fun isOpenShift(): Boolean {
        return sharedPreferenceDataSource.isOpenShift()
    }

    override fun setOpenShiftStatus(isOpenShift: Boolean) {
        sharedPreferenceDataSource.setOpenShiftStatus(isOpenShift)
    }

    override var garageNumber: String
        get() = sharedPreferenceDataSource.getGarageNumber()
        set(value) {
            sharedPreferenceDataSource.setGarageNumber(value)
        }

    /**
     * Likewise independent of garageNumber, so storing a number does not set this flag;
     * setGarageNumberStatus has to be called as well.
     */
    override fun hasGarageNumber(): Boolean {
        return sharedPreferenceDataSource.hasGarageNumber()
    }

    override fun setGarageNumberStatus(hasGarageNumber: Boolean) {
        sharedPreferenceDataSource.setGarageNumberStatus(hasGarageNumber)
    }

    override var registrationNumber: String
        get() = sharedPreferenceDataSource.getRegistrationNumber()
        set(value) {
            sharedPreferenceDataSource.setRegistrationNumber(value)
        }

    override var vehicleType: String
        get() = sharedPreferenceDataSource.getVehicleType()
        set(value) {
            sharedPreferenceDataSource.setVehicleType(value)
        }

    /**
     * Autopark id, city and organization name each go through their own data source call, so
     * updating one leaves the others as they were.
     */
    override var autoparkId: Int
        get() =  sharedPreferenceDataSource.getAutoparkId()
        set(value) {
            sharedPreferenceDataSource.setAutoparkId(value)
        }

    override var autoparkCity: String
        get() =  sharedPreferenceDataSource.getAutoparkCity()
        set(value) {
            sharedPreferenceDataSource.setAutoparkCity(value)
        }

    override var autoparkOrganizationName: String
        get() =  sharedPreferenceDataSource.getAutoparkOrganizationName()
        set(value) {
            sharedPreferenceDataSource.setAutoparkOrganizationName(value)
        }

    override var firebaseToken: String
        get() = sharedPreferenceDataSource.getFirebaseToken()
        set(value) {
            sharedPreferenceDataSource.setFirebaseToken(value)
        }

    /**
     * After this, each getter returns whatever the data source yields for a missing value, for
     * example its default for vehicleId or token.
     */
    override fun clearSharedPreference() {
        sharedPreferenceDataSource.clearSharedPreference()
    }

}
