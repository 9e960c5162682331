// Stand-in for library functions that R8 merged into one class under this name (MAP 1.1: f_2);
// each member hands on to the library it stands for.
package com.bumptech.glide

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

object f_2 {
    /** Task.await: suspends until the task completes; its result, or its exception thrown. */
    @JvmStatic
    suspend fun T(task: Task<*>): Any? = task.await()
}
