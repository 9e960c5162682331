// The crypto library's NewHope private key under the name the code uses (bcprov).
package app.crypto.newhope

typealias NewHopePrivateKeyParameters = org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters
