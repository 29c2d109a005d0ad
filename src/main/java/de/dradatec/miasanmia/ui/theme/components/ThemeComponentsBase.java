/*
 * Empty abstract class with no members, so subclasses inherit nothing from it.
 */
package de.dradatec.miasanmia.ui.theme.components;

public abstract class ThemeComponentsBase { }
