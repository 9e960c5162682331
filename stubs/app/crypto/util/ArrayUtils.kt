// The crypto library's array helpers under the name the code uses (bcprov's Arrays).
package app.crypto.util

typealias ArrayUtils = org.bouncycastle.util.Arrays
