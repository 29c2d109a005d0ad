/*
 * Six link kinds, with NONE among them as its own value.
 */
package de.dradatec.miasanmia.article

enum class AALinkType {
    APPTARGET, EXTERNALLINK, ARTICLE, LEGAL, ACCORDION, NONE
}
