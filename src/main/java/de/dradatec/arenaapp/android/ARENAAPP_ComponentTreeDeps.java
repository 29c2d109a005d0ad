/*
 * Empty final class carrying Hilt's ComponentTreeDeps annotation with no arguments.
 */
package de.dradatec.arenaapp.android;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps()
public final class ARENAAPP_ComponentTreeDeps {
}
