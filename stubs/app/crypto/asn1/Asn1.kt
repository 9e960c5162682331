// The crypto library's ASN.1 and LMS encoding types under the names the code uses (bcprov).
package app.crypto.asn1

typealias Asn1Set = org.bouncycastle.asn1.ASN1Set

typealias ByteComposer = org.bouncycastle.pqc.crypto.lms.Composer

typealias DerOctetString = org.bouncycastle.asn1.DEROctetString
