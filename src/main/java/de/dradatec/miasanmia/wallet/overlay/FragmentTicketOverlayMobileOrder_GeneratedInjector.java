/*
 * Entry point installed in FragmentComponent that exposes injection for the mobile-order ticket
 * overlay fragment.
 */
package de.dradatec.miasanmia.wallet.overlay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTicketOverlayMobileOrder.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTicketOverlayMobileOrder_GeneratedInjector {
  /**
   * Populates the given fragment's injected members from the fragment component.
   */
  void injectFragmentTicketOverlayMobileOrder(FragmentTicketOverlayMobileOrder fragment);
}
