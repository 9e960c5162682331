// Stand-in for the Flutter engine's platform-view factory type under its R8 name.
package io.flutter.plugin.platform

interface i_2
