/*
 * Method-less marker for the presenter's listener; code that receives it casts it to a concrete
 * type.
 */
package app.feed

interface HomePageCallback
