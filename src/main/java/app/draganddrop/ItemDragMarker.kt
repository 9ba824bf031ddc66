/*
 * Marker type with no members that the touch callback casts view holders to.
 */
package app.draganddrop

interface ItemDragMarker
