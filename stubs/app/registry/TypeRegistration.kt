// Stand-in for a decoder registration: the data class it reads and the resource class it makes.
package app.registry

class TypeRegistration(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>)
