// The crypto library's post-quantum ASN.1 key structures and identifiers under the names the code
// uses (bcprov), and the digest-name lookups that bcprov keeps package-private: each names the
// algorithm identifier that bcprov's PrivateKeyFactory reads back.
package app.crypto.pqc

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory

typealias McElieceCca2PrivateKey = org.bouncycastle.pqc.asn1.McElieceCCA2PrivateKey

typealias Sphincs256KeyParams = org.bouncycastle.pqc.asn1.SPHINCS256KeyParams

typealias XmssKeyParams = org.bouncycastle.pqc.asn1.XMSSKeyParams

typealias XmssMtKeyParams = org.bouncycastle.pqc.asn1.XMSSMTKeyParams

typealias XmssPrivateKey = org.bouncycastle.pqc.asn1.XMSSPrivateKey

typealias XmssMtPrivateKey = org.bouncycastle.pqc.asn1.XMSSMTPrivateKey

object PqcObjectIdentifiers {
    @JvmField val sphincs256: ASN1ObjectIdentifier = PQCObjectIdentifiers.sphincs256
    @JvmField val newHope: ASN1ObjectIdentifier = PQCObjectIdentifiers.newHope
    @JvmField val xmss: ASN1ObjectIdentifier = PQCObjectIdentifiers.xmss
    @JvmField val xmssMt: ASN1ObjectIdentifier = PQCObjectIdentifiers.xmss_mt
    @JvmField val mcElieceCca2: ASN1ObjectIdentifier = PQCObjectIdentifiers.mcElieceCca2
}

object PqcUtils {
    /** The qTESLA parameter set of a security category. */
    @JvmStatic
    fun qTeslaLookupAlgId(securityCategory: Int): AlgorithmIdentifier = when (securityCategory) {
        QTESLASecurityCategory.PROVABLY_SECURE_I -> AlgorithmIdentifier(PQCObjectIdentifiers.qTESLA_p_I)
        QTESLASecurityCategory.PROVABLY_SECURE_III -> AlgorithmIdentifier(PQCObjectIdentifiers.qTESLA_p_III)
        else -> throw IllegalArgumentException("unknown security category: $securityCategory")
    }

    /** The tree digest of a SPHINCS-256 key, "SHA3-256" or "SHA-512/256". */
    @JvmStatic
    fun sphincs256LookupTreeAlgId(treeDigest: String): AlgorithmIdentifier = when (treeDigest) {
        "SHA3-256" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha3_256)
        "SHA-512/256" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha512_256)
        else -> throw IllegalArgumentException("unknown tree digest: $treeDigest")
    }

    /** The tree digest of an XMSS or XMSS^MT key. */
    @JvmStatic
    fun xmssLookupTreeAlgId(treeDigest: String): AlgorithmIdentifier = AlgorithmIdentifier(
        when (treeDigest) {
            "SHA-256" -> NISTObjectIdentifiers.id_sha256
            "SHA-512" -> NISTObjectIdentifiers.id_sha512
            "SHAKE128" -> NISTObjectIdentifiers.id_shake128
            "SHAKE256" -> NISTObjectIdentifiers.id_shake256
            else -> throw IllegalArgumentException("unknown tree digest: $treeDigest")
        }
    )

    /** The digest of a McEliece CCA2 key, by its name. */
    @JvmStatic
    fun digestAlgId(digest: String): AlgorithmIdentifier = when (digest) {
        "SHA-1" -> AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE)
        "SHA-224" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha224)
        "SHA-256" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256)
        "SHA-384" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha384)
        "SHA-512" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha512)
        else -> throw IllegalArgumentException("unrecognised digest algorithm: $digest")
    }
}
