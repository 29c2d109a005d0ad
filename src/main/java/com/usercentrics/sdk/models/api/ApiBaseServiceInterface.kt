package com.usercentrics.sdk.models.api

/**
 * Every property is a var, so implementers must expose setters too.
 */
internal interface ApiBaseServiceInterface {

    /** (optional) Custom description of the service */
    var description: String?

    /** The Service template id */
    var templateId: String

    /** Version of the service template */
    var version: String
}
