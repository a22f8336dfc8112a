package by.lanraren.bpaycontroller.repository.sharedpreference

import by.lanraren.bpaycontroller.datasource.sharedpreference.SharedPreferenceDataSource

/**
 * A pure pass-through. Every get and set reaches the data source on each access and nothing is
 * cached here, so a read sees whatever the data source currently holds.
 */
class SharedPreferenceRepositoryImpl(
    private val sharedPreferenceDataSource: SharedPreferenceDataSource
) : SharedPreferenceRepository {

    override var theme: Boolean
        get() = sharedPreferenceDataSource.theme
        set(value) {
            sharedPreferenceDataSource.theme = value
        }

    override var registrationStatus: Boolean
        get() = sharedPreferenceDataSource.registrationStatus
        set(value) {
            sharedPreferenceDataSource.registrationStatus  = value
        }

    /**
     * token and refreshToken are written independently. Nothing in this class keeps the pair
     * consistent.
     */
    override var token: String
        get() = sharedPreferenceDataSource.token
        set(value) {
            sharedPreferenceDataSource.token = value
        }

    override var refreshToken: String
        get() = sharedPreferenceDataSource.refreshToken
        set(value) {
            sharedPreferenceDataSource.refreshToken = value
        }

    override var userName: String
        get() = sharedPreferenceDataSource.userName
        set(value) {
            sharedPreferenceDataSource.userName = value
        }

    override var autoparkName: String
        get() = sharedPreferenceDataSource.autoparkName
        set(value) {
            sharedPreferenceDataSource.autoparkName = value
        }

    override var vehicleId: Int
        get() = sharedPreferenceDataSource.vehicleId
        set(value) {
            sharedPreferenceDataSource.vehicleId = value

        }

    override var logoId: Int
        get() = sharedPreferenceDataSource.logoId
        set(value) {
            sharedPreferenceDataSource.logoId = value
        }

    override var serviceNumber: String
        get() = sharedPreferenceDataSource.serviceNumber
        set(value) {
            sharedPreferenceDataSource.serviceNumber = value
        }

    override var unblockTime: Long
        get() = sharedPreferenceDataSource.unblockTime
        set(value) {
            sharedPreferenceDataSource.unblockTime = value
        }

    override var inspectorId: Int
        get() = sharedPreferenceDataSource.inspectorId
        set(value) {
            sharedPreferenceDataSource.inspectorId = value
        }

    override var auditorId: Int
        get() = sharedPreferenceDataSource.auditorId
        set(value) {
            sharedPreferenceDataSource.auditorId = value
        }

    override var inspectorRole: String
        get() = sharedPreferenceDataSource.inspectorRole
        set(value) {
            sharedPreferenceDataSource.inspectorRole = value
        }

    override var openShiftTime: String
        get() = sharedPreferenceDataSource.openShiftTime
        set(value) {
            sharedPreferenceDataSource.openShiftTime = value
        }

    /**
     * Open-shift status is separate from openShiftTime. Setting one never changes the other here.
     */
    override fun isOpenShift(): Boolean {
        return sharedPreferenceDataSource.isOpenShift()
    }

    override fun setOpenShiftStatus(isOpenShift: Boolean) {
        sharedPreferenceDataSource.setOpenShiftStatus(isOpenShift)
    }

    override var garageNumber: String
        get() = sharedPreferenceDataSource.garageNumber
        set(value) {
            sharedPreferenceDataSource.garageNumber = value
        }

    /**
     * hasGarageNumber is a separate flag from garageNumber. Assigning garageNumber does not update
     * it, so callers must keep both in step.
     */
    override fun hasGarageNumber(): Boolean {
        return sharedPreferenceDataSource.hasGarageNumber()
    }

    override fun setGarageNumberStatus(hasGarageNumber: Boolean) {
        sharedPreferenceDataSource.setGarageNumberStatus(hasGarageNumber)
    }

    override var registrationNumber: String
        get() = sharedPreferenceDataSource.registrationNumber
        set(value) {
            sharedPreferenceDataSource.registrationNumber = value
        }

    override var vehicleType: String
        get() = sharedPreferenceDataSource.vehicleType
        set(value) {
            sharedPreferenceDataSource.vehicleType = value
        }

    override var autoparkId: Int
        get() =  sharedPreferenceDataSource.autoparkId
        set(value) {
            sharedPreferenceDataSource.autoparkId = value
        }

    override var autoparkCity: String
        get() =  sharedPreferenceDataSource.autoparkCity
        set(value) {
            sharedPreferenceDataSource.autoparkCity = value
        }

    override var autoparkOrganizationName: String
        get() =  sharedPreferenceDataSource.autoparkOrganizationName
        set(value) {
            sharedPreferenceDataSource.autoparkOrganizationName = value
        }

    override var firebaseToken: String
        get() = sharedPreferenceDataSource.firebaseToken
        set(value) {
            sharedPreferenceDataSource.firebaseToken = value
        }

    /**
     * Clearing is left entirely to the data source. This class holds no state of its own, so
     * nothing else needs resetting here.
     */
    override fun clearSharedPreference() {
        sharedPreferenceDataSource.clearSharedPreference()
    }

}
