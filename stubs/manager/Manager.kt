// Stand-in for the image loader's lifecycle listener and its manager fragment.
package manager

interface LifecycleListener

class ManagerFragment
