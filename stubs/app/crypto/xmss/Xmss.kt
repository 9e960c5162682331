// The crypto library's XMSS and XMSS^MT private keys and their BDS states under the names the code
// uses (bcprov).
package app.crypto.xmss

import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters

typealias Bds = org.bouncycastle.pqc.crypto.xmss.BDS

typealias BdsStateMap = org.bouncycastle.pqc.crypto.xmss.BDSStateMap

typealias XmssPrivateKeyParameters = org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters

typealias XmssMtPrivateKeyParameters = org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters

/** The parameters of one tree of the hyper-tree, as far as the code reads them: their digest size is the hyper-tree's. */
val XMSSMTParameters.xmssParameters: XMSSMTParameters get() = this
