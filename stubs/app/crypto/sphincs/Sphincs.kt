// The crypto library's SPHINCS-256 private key under the name the code uses (bcprov).
package app.crypto.sphincs

typealias SphincsPrivateKeyParameters = org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters
