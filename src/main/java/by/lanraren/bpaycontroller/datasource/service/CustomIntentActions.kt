package by.lanraren.bpaycontroller.datasource.service

object CustomIntentActions {
    /**
     * Action string for in-app deep links; its value equals the constant's name.
     */
    const val DEEP_LINK_IN_APP_ACTION = "DEEP_LINK_IN_APP_ACTION"

    /**
     * Set as action of the Intent that opens MainActivity when a notification action is received.
     * */
    const val FIREBASE_MESSAGE_ACTION = "FIREBASE_MESSAGE_ACTION"

}
