/*
 * Marker interface with no members; implementers add nothing through it.
 */
package app.consent.data

interface ConsentFeature
