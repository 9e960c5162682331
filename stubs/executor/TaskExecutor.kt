// Stand-in for the image loader's executor type.
package executor

interface TaskExecutor
