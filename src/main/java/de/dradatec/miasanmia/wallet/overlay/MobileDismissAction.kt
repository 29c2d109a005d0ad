/*
 * Stateless callback that dismisses whichever dialog invokes it, so one shared instance serves
 * every dialog.
 */
package de.dradatec.miasanmia.wallet.overlay

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private object MobileDismissAction : Lambda<Unit>(1), Function1<MaterialDialog, Unit> {
            override fun invoke(it: MaterialDialog) {
                it.dismiss()
            }
        }
