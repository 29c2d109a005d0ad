package de.dradatec.miasanmia.tools

/**
 * represents a state that can be retracted or extended
 */

enum class ExtensionStatus {
	RETRACTED,
	EXTENDED;

	/**
	 * Lets callers toggle with !status. A new constant must be mapped here.
	 */
	operator fun not() = when (this) {
		RETRACTED -> EXTENDED
		EXTENDED -> RETRACTED
	}
}
