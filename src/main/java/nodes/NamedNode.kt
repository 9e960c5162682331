package nodes

import android.content.Context
import app.selmenix.ChallengeUtils
import resolvable.ResultCodec

/** Display text given as itself, with its format arguments. */
data class NamedNode(val name: String, val args: List<Any?>) : ResultCodec {
    override fun resolve(context: Context): String = name.format(*ChallengeUtils.resolveArgs(context, args))
}

/** Display text given as a string resource id, with its format arguments. */
data class ResourceNode(val id: Int, val args: List<Any?>, val transformations: List<*> = emptyList<Any?>()) : ResultCodec {
    override fun resolve(context: Context): String = context.getString(id, *ChallengeUtils.resolveArgs(context, args))
}
