// The crypto library's LMS and HSS private keys under the names the code uses (bcprov).
package app.crypto.lms

typealias HssPrivateKeyParameters = org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters

typealias LmsPrivateKeyParameters = org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters

/** The number of levels of the hierarchy. */
val HssPrivateKeyParameters.levels: Int get() = l
