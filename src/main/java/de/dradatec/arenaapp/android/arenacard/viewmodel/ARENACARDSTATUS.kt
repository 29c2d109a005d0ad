/*
 * The cases carry no fields, so only their names and declaration order tell them apart, with VALID
 * at ordinal 0.
 */
package de.dradatec.arenaapp.android.arenacard.viewmodel

/**
 * Status of an arena card as the arena-card service names it (ArenaCard.cardStatus,
 * ArenaCardResponseCredit.status): only a VALID card shows its balance and can be charged.
 */
enum class ARENACARDSTATUS {
    VALID,
    INVALID,
    INVALID_STATUS,
    INVALID_DATE,
    DOES_NOT_EXIST
}
