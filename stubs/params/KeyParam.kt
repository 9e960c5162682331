// The crypto library's key parameter under the name the code uses (bcprov's KeyParameter).
package params

typealias KeyParam = org.bouncycastle.crypto.params.KeyParameter
