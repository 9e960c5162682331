// Stand-in for a pointer-input modifier node that a hit path holds.
package app.input

interface Response
