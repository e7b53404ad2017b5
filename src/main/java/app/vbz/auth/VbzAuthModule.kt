/*
 * Empty class with no members or behaviour.
 */
package app.vbz.auth

class VbzAuthModule
