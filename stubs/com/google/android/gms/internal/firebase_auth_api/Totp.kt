// Stand-in for the sign-in API's enrolled second-factor response under its R8 names: enrollment
// time (zza), TOTP info (zzb), uid (zzc), display name (zzd) and phone number (zze).
package com.google.android.gms.internal.firebase_auth_api

class zzaia

class zzagz(
    private val enrolledAt: Long,
    private val totpInfo: zzaia?,
    private val uid: String?,
    private val displayName: String?,
    private val phoneNumber: String?,
) {
    fun zza() = enrolledAt

    fun zzb() = totpInfo

    fun zzc() = uid

    fun zzd() = displayName

    fun zze() = phoneNumber
}
