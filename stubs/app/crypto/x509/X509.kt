// The crypto library's algorithm identifier under the name the code uses (bcprov).
package app.crypto.x509

typealias AlgorithmIdentifier = org.bouncycastle.asn1.x509.AlgorithmIdentifier
