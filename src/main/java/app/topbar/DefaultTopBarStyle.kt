/*
 * One shared TopBarStyle instance that declares no members of its own.
 */
package app.topbar

import app.styles.TopBarStyle

object DefaultTopBarStyle : TopBarStyle
