// The value a menu or focus callback is handed, under the names the lowered code uses.
package items

typealias ActionItem = Any

typealias FocusItem = Any
