/*
 * Declares the mutable action, status and type that ConsentHistory overrides as constructor vars.
 */
package com.usercentrics.sdk.models.dataFacade

interface ConsentInterface {
    var status: Boolean
    var action: ConsentAction
    var type: ConsentType
}
