/*
 * The only variant, PlainText, is the default set in KspConfig.
 */
package com.fenlato.ksprefs.config

/**
 * How values are written into the preference file. Only plain text is offered: the stored
 * strings can be read by anyone with access to the app's files.
 */
sealed class EncryptionType {
    class PlainText : EncryptionType()
}
