// Modifier.semantics (SemanticsModifiers) under the name e_2.MandateTextContent uses.
package semantics

typealias Semantics = SemanticsModifiers
