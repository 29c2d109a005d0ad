/*
 * Maps each tracked step and click of the parking payment flow to an event name and a string
 * parameter map; ArenaTracking picks a constant by its name. Seven constants are form steps,
 * numbered 1 to 6, with CREDITCARDPAGE as a sub-step of the payment step. The two click constants
 * carry only an itemName. Both methods branch over every constant, so a new constant needs a
 * branch in each.
 */
package de.dradatec.arenaapp.android.tracking

enum class ParkingPaymentTrackingType() {
    STARTPAGE,
    SELECTGAMEPAGE,
    ENTERLICENSEPLATEPAGE,
    SUMMARYPAGE,
    PAYMENTPAGE,
    CREDITCARDPAGE,
    SUCCESSPAGE,
    CREDITCARDSCANNERCLICK,
    CREDITCARDSAVECLICK;

    /**
     * cat, formCount and version are getters that return constants; they are shared by all seven
     * form-step maps.
     */
    private val cat: String
        get() = "parktool"

    /**
     * This counts the six whole steps; CREDITCARDPAGE is a sub-step of step 5 and does not raise
     * the total.
     */
    private val formCount: String
        get() = "6"

    private val version: String
        get() = "1.0"

    fun getEventName(): String {
        when (this) {
            // The two click constants report "item-click", and every page constant reports
            // "form-step".
            CREDITCARDSCANNERCLICK,
            CREDITCARDSAVECLICK -> return "item-click"

            STARTPAGE,
            SELECTGAMEPAGE,
            ENTERLICENSEPLATEPAGE,
            SUMMARYPAGE,
            PAYMENTPAGE,
            CREDITCARDPAGE,
            SUCCESSPAGE -> return "form-step"
        }
    }

    fun getTrackingHashMap(): HashMap<String, String> {
        when (this) {
            // Click maps hold a single itemName entry, with no category or form fields.
            CREDITCARDSCANNERCLICK -> return hashMapOf("itemName" to "credit-card-camera-feature")

            CREDITCARDSAVECLICK -> return hashMapOf("itemName" to "credit-card-save-payment")

            // Each step map has the same seven keys: formPathId joins a two-digit step with a
            // sub-step, so 01.00 is step 1, and formStepCurrent repeats the step as a plain
            // number.
            STARTPAGE -> return hashMapOf("eventCategory" to cat,
                "formName" to "parktool",
                "formPathId" to "01.00 start",
                "formStepName" to "start",
                "formStepCurrent" to "1",
                "formStepTotal" to formCount,
                "formStepVersion" to version)

            SELECTGAMEPAGE -> return hashMapOf("eventCategory" to cat,
                "formName" to "parktool",
                "formPathId" to "02.00 select game",
                "formStepName" to "select game",
                "formStepCurrent" to "2",
                "formStepTotal" to formCount,
                "formStepVersion" to version)

            ENTERLICENSEPLATEPAGE -> return hashMapOf("eventCategory" to cat,
                "formName" to "parktool",
                "formPathId" to "03.00 enter license plate",
                "formStepName" to "enter license plate",
                "formStepCurrent" to "3",
                "formStepTotal" to formCount,
                "formStepVersion" to version)

            SUMMARYPAGE -> return hashMapOf("eventCategory" to cat,
                "formName" to "parktool",
                "formPathId" to "04.00 summary",
                "formStepName" to "summary",
                "formStepCurrent" to "4",
                "formStepTotal" to formCount,
                "formStepVersion" to version)

            PAYMENTPAGE -> return hashMapOf("eventCategory" to cat,
                "formName" to "parktool",
                "formPathId" to "05.00 select payment",
                "formStepName" to "select payment",
                "formStepCurrent" to "5",
                "formStepTotal" to formCount,
                "formStepVersion" to version)

            // The card details page is 05.10 in formPathId and "5,1" with a comma in
            // formStepCurrent, so it stays within step 5 of the six.
            CREDITCARDPAGE -> return hashMapOf("eventCategory" to cat,
                "formName" to "parktool",
                "formPathId" to "05.10 select payment - cc details",
                "formStepName" to "select payment - cc details",
                "formStepCurrent" to "5,1",
                "formStepTotal" to formCount,
                "formStepVersion" to version)

            SUCCESSPAGE -> return hashMapOf("eventCategory" to cat,
                "formName" to "parktool",
                "formPathId" to "06.00 success",
                "formStepName" to "success",
                "formStepCurrent" to "6",
                "formStepTotal" to formCount,
                "formStepVersion" to version)
        }
    }
}
