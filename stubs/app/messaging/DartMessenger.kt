// Stand-in for the Flutter engine's messenger: it sends messages to the Dart side and hands the
// Dart side's messages on a channel to the handler set for that channel.
package app.messaging

import app.selmenix.TaskQueue
import db.BinaryMessageHandler
import db.BinaryMessenger

interface DartMessenger : BinaryMessenger {
    fun setMessageHandler(channel: String, handler: BinaryMessageHandler?, taskQueue: TaskQueue?)
}
