/*
 * Empty class with no members or companion, so it holds no constants.
 */
package app.tabs.extra

class ExtraTabConstants
