/*
 * Mutable share state whose var fields all have defaults; equals and hashCode follow the current
 * values, so they change after mutation.
 */
package de.dradatec.miasanmia.wallet.model

data class ShareData(var forwarded: Boolean = false,
                     var received: Boolean = false,
                     var orderAcceptID: String = "")
