/*
 * Wraps a compiled java.util.regex.Pattern in one read-only property.
 */
package app.validation

import java.util.regex.Pattern

class PatternHolder(val pattern: Pattern)
