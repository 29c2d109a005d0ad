/*
 * Mutable settings object that KsPrefs creates and its configuration block fills. The defaults
 * save every push at once and apply it asynchronously.
 */
package com.fenlato.ksprefs.config

import com.fenlato.ksprefs.config.model.AutoSavePolicy
import com.fenlato.ksprefs.config.model.CommitStrategy

/**
 * Settings of one [com.fenlato.ksprefs.KsPrefs] instance, set in its configuration block.
 */
class KspConfig internal constructor() {
    var encryptionType: EncryptionType = EncryptionType.PlainText()
    var autoSavePolicy: AutoSavePolicy = AutoSavePolicy.AUTOMATIC
    var commitStrategy: CommitStrategy = CommitStrategy.APPLY
}
