// Stand-in for the sign-in SDK's second-factor infos.
package factors

import com.google.android.gms.internal.firebase_auth_api.zzaia

abstract class FactorInfo

class PhoneFactor(
    @JvmField val enrollmentTimestamp: Long,
    @JvmField val displayName: String?,
    @JvmField val uid: String?,
    @JvmField val phoneNumber: String,
) : FactorInfo()

class TotpFactor(
    @JvmField val displayName: String?,
    @JvmField val uid: String?,
    @JvmField val enrollmentTimestamp: Long,
    @JvmField val totpInfo: zzaia,
) : FactorInfo()
