/*
 * Records one service's consent choice by its id; status stays mutable.
 */
package com.usercentrics.sdk.models.common

data class UserDecision(
        val serviceId: String,
        var status: Boolean
)
