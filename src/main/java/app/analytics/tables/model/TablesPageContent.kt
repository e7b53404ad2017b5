/*
 * Holds the sport and area values for the tables competition list screen, each with a default so
 * callers may omit any.
 */
package app.analytics.tables.model

data class TablesPageContent(val sportName: String = "",
                             val areaId: String = "",
                             val areaUuid: String = "",
                             val areaLocalName: String = "")
