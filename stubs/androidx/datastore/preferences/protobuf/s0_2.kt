// Kotlin's UninitializedPropertyAccessException under the R8 name the code uses.
package androidx.datastore.preferences.protobuf

typealias s0_2 = UninitializedPropertyAccessException
