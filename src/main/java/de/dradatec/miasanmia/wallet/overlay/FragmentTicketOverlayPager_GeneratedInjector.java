/*
 * Entry point installed in FragmentComponent that exposes injection for the ticket overlay pager
 * fragment.
 */
package de.dradatec.miasanmia.wallet.overlay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTicketOverlayPager.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTicketOverlayPager_GeneratedInjector {
  /**
   * Populates the given fragment's injected members from the fragment component.
   */
  void injectFragmentTicketOverlayPager(FragmentTicketOverlayPager fragment);
}
