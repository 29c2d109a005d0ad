/*
 * Empty abstract class: it declares no members and cannot be instantiated.
 */
package de.dradatec.miasanmia.tools;

public abstract class ToolsConstants {
}
