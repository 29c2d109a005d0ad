/*
 * Each alias is fixed to its UCAppService value when the object first loads.
 */
package de.dradatec.arenaapp.android.activity.viewmodel

/**
 * Former names of the Usercentrics services the social embed views ask for.
 */
object UCSERVICEIDS {
    val UCTWITTER = UCAppService.TWITTER
    val UCFACEBOOK = UCAppService.FACEBOOK
}
