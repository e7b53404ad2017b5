/*
 * Data-free list item marking where the competition filter header is drawn.
 */
package player.domestic.row

import app.matchdetail.nav.ViewMarker

class FilterRow : ViewMarker
