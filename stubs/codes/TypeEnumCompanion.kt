// Stand-in: the type of a type enum's companion that the switch tables read.
package codes

interface TypeEnumCompanion
