package app.matchdetail.nav

// Marker interface
interface ViewMarker
