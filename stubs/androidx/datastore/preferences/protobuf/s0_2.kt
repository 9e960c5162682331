// Kotlin's UninitializedPropertyAccessException under the R8 name the code uses (MAP 1.6).
package androidx.datastore.preferences.protobuf

typealias s0_2 = UninitializedPropertyAccessException
