package di

import components.LinkComponent
import components.LinkComponentBuilder
import link.LinkAccount
import linkaccount.DefaultLinkAccountHandler

/** The root parent a Link component may be built under (variant 0). */
interface RootComponent

/**
 * Builds Link components under [parent]: [variant] names its kind (0 RootComponent, 1
 * AppComponent, else host.HostComponent); [account] is set before each build.
 */
class ComponentBuilderImpl(@JvmField val parent: Any, @JvmField val variant: Int) : LinkComponentBuilder {
    @JvmField
    var account: LinkAccount? = null
}

/** The Link component of [account] under [parent]: one account handler for its life. */
class ComponentImpl(@JvmField val parent: Any, @JvmField val account: LinkAccount?, kind: Int) : LinkComponent {
    private val handler by lazy { DefaultLinkAccountHandler(account!!) }

    override fun accountHandler(): Any? = handler
}
