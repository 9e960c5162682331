// The crypto library's PKCS#8 key info and the HSS/LMS identifier under the names the code uses (bcprov).
package app.crypto.pkcs

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers

typealias PrivateKeyInfo = org.bouncycastle.asn1.pkcs.PrivateKeyInfo

object PkcsObjectIdentifiers {
    @JvmField
    val idAlgHssLmsHashsig: ASN1ObjectIdentifier = PKCSObjectIdentifiers.id_alg_hss_lms_hashsig
}
