/*
 * Ordinal order matters: LayoutManagerFactory passes it as LinearLayoutManager orientation.
 */
package app.core.utils

enum class Orientation {
  HORIZONTAL,
  VERTICAL,
  NONE
}
