package de.dradatec.miasanmia.kaltura

import android.view.View

import de.dradatec.miasanmia.databinding.FragmentKalturaMiaBinding

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function object for FragmentKalturaMiaBinding.bind; the arity 1 and the signature string must
 * match bind exactly.
 */
internal object KalturaMiaBindingFunction :
    FunctionReferenceImpl(1, FragmentKalturaMiaBinding::class.java, "bind", "bind(Landroid/view/View;)Lde/dradatec/miasanmia/databinding/FragmentKalturaMiaBinding;", 0), (View) -> FragmentKalturaMiaBinding {
    override fun invoke(p0: View): FragmentKalturaMiaBinding {
        return FragmentKalturaMiaBinding.bind(p0)
    }
}
