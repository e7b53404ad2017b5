/*
 * Declares an empty class with no members, state or behaviour.
 */
package h.n.i.q1.wf

class FactoryBinder
