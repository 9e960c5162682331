// Stand-in for the layout coordinates that own a pointer hit path.
package app.coordinates

interface Owner
