// Stand-in for the map type JSON objects convert to.
package maps

class ValueMap : LinkedHashMap<String, Any?>()
