/*
 * Entry point installed in FragmentComponent; Hilt_FragmentTicketOverlayDummy casts its component
 * to this type to inject the fragment.
 */
package de.dradatec.miasanmia.wallet.overlay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTicketOverlayDummy.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTicketOverlayDummy_GeneratedInjector {
  /**
   * Populates the fragment's injected members; its caller invokes it at most once per instance.
   */
  void injectFragmentTicketOverlayDummy(FragmentTicketOverlayDummy fragment);
}
