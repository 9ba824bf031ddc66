/*
 * Declares a memberless interface that adds no behavior to any type implementing it.
 */
package app.cast.session

interface CastMarker
