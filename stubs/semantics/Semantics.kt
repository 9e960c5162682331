// Modifier.semantics (SemanticsModifiers) under the name e_2.x uses.
package semantics

typealias Semantics = SemanticsModifiers
