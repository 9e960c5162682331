// Stand-in name for the Flutter engine's binary messenger (see app.messaging.DartMessenger).
package app.engine

import app.messaging.DartMessenger

interface BinaryMessenger : DartMessenger
