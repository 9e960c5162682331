// Stand-in for the bottom-sheet drag callback's bounds and placement types.
package layout

class Bounds

class Placement
