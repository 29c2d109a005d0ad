/*
 * Dialog callback that dismisses the dialog captured at construction; the dialog handed to invoke
 * is ignored, so the two may differ.
 */
package de.dradatec.miasanmia.wallet.overlay

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class DismissMobileDialog(private val dialog: MaterialDialog) :
                            Lambda<Unit>(1), Function1<MaterialDialog, Unit> {
            override fun invoke(it: MaterialDialog) {
                dialog.dismiss()
            }
        }
