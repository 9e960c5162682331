// A predicate on any object (the stdlib's and gRPC's filter type) under the name ServiceKind implements.
package predicate

interface ObjectPredicate {
    fun test(obj: Any?): Boolean
}
