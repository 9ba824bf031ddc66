/*
 * Chooses between the linear and grid layout managers that LayoutManagerFactory builds.
 */
package app.core.utils

enum class LayoutType(){
  LINEAR,
  GRID,
}
