// Stand-in: the type of a status enum's companion that the switch tables read.
package lookup

interface StatusEnumCompanion
