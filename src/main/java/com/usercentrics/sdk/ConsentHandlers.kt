package com.usercentrics.sdk

import com.usercentrics.sdk.models.settings.UserDecision2
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER

/**
 * Fields are var so a handler can be replaced after construction. The layer is null outside TCF;
 * the flag is set only by the CCPA opt-out switch.
 */
internal data class ConsentHandlers(
        var acceptAllServices: (TCF_DECISION_UI_LAYER?, Boolean?) -> Unit,
        var denyAllServices: (TCF_DECISION_UI_LAYER?, Boolean?) -> Unit,
        var updateServices: (TCF_DECISION_UI_LAYER?, List<UserDecision2>) -> Unit,
)
