/*
 * Immutable serializable receiver record holding a numeric bpid, a name, a mail address and a
 * separate invitation mail.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class Recvr(val bpid: Long, val name: String, val mail: String, val mailInvitation: String) : Serializable
