// Stand-in for an exception class that R8 merged under this name: a runtime error with a message,
// or without one where it stands for a when that matched no branch (the kind and mask arguments
// pick the merged role and are not used).
package androidx.fragment.app

class A_2(message: String?, kind: Int, mask: Int) : RuntimeException(message) {
    constructor(kind: Int, mask: Int) : this(null, kind, mask)
}
