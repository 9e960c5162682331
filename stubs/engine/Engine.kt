// Stand-in for the image loader's engine job and its listeners; a job only keeps what it is given.
package engine

import executor.TaskExecutor
import objects.Pool

interface JobListener

interface ResourceListener

class EngineJob(
    @JvmField val diskCacheExecutor: TaskExecutor?,
    @JvmField val sourceExecutor: TaskExecutor?,
    @JvmField val sourceUnlimitedExecutor: TaskExecutor?,
    @JvmField val animationExecutor: TaskExecutor?,
    @JvmField val jobListener: JobListener?,
    @JvmField val resourceListener: ResourceListener?,
    @JvmField val pool: Pool?,
)
