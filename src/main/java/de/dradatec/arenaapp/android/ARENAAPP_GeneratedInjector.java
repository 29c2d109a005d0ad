/*
 * Hilt entry point installed in the singleton component; its single method injects dependencies
 * into a given ARENAAPP instance.
 */
package de.dradatec.arenaapp.android;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ARENAAPP.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint()
public interface ARENAAPP_GeneratedInjector {
  void injectARENAAPP(ARENAAPP arenaapp);
}
