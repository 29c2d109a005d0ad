/*
 * Entry point installed in FragmentComponent that exposes injection for the mobile ticket overlay
 * fragment.
 */
package de.dradatec.miasanmia.wallet.overlay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTicketOverlayMobile.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTicketOverlayMobile_GeneratedInjector {
  /**
   * Populates the given fragment's injected members from the fragment component.
   */
  void injectFragmentTicketOverlayMobile(FragmentTicketOverlayMobile fragment);
}
