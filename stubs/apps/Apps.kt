// Stand-in for the app SDK's named app instances: one instance per name, made on first use.
package apps

class AppError(@JvmField val message: String?) {
    override fun toString() = "AppError($message)"
}

class AppInstance private constructor(@JvmField val name: String) {
    companion object {
        private val instances = HashMap<String, AppInstance>()

        @JvmStatic
        @Synchronized
        fun getInstance(name: String): AppInstance = instances.getOrPut(name) { AppInstance(name) }
    }
}
