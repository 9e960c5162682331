package app.state

import app.theme.NavigationIconType

/**
 * What the top bar shows: its icon ([iconType], hidden by either hide flag), the "Test" badge, its
 * elevation (when enabled and the content is scrolled), and whether closing is enabled.
 */
class TopAppBarState(
    @JvmField val iconType: NavigationIconType,
    @JvmField val showTestLabel: Boolean,
    @JvmField val isCloseEnabled: Boolean,
    @JvmField val hideIcon: Boolean,
    @JvmField val forceHideIcon: Boolean,
    @JvmField val elevationEnabled: Boolean,
    @JvmField val contentScrolled: Boolean,
)
