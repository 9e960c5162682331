// Stand-in for the Flutter engine's platform-view factory type.
package io.flutter.plugin.platform

interface PlatformViewFactory
