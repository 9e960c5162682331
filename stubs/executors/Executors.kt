// Stand-in for the app SDK's executor types.
package executors

interface TaskExecutor

interface ExecutorHolder
