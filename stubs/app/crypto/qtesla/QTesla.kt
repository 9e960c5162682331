// The crypto library's qTESLA private key under the name the code uses (bcprov).
package app.crypto.qtesla

typealias QTeslaPrivateKeyParameters = org.bouncycastle.pqc.crypto.qtesla.QTESLAPrivateKeyParameters
