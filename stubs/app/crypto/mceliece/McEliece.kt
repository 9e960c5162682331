// The crypto library's McEliece CCA2 private key under the name the code uses (bcprov).
package app.crypto.mceliece

typealias McElieceCca2PrivateKeyParameters = org.bouncycastle.pqc.crypto.mceliece.McElieceCCA2PrivateKeyParameters
