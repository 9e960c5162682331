// Stand-in for the Flutter engine's task queue, on which a channel's handler may run.
package app.selmenix

interface TaskQueue
