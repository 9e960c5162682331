@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selmenix

import app.challenge.ChallengeResponse
import app.codec.ResultCodec
import app.crypto.asn1.Asn1Set
import app.crypto.asn1.ByteComposer
import app.crypto.asn1.DerOctetString
import app.crypto.lms.HssPrivateKeyParameters
import app.crypto.lms.LmsPrivateKeyParameters
import app.crypto.mceliece.McElieceCca2PrivateKeyParameters
import app.crypto.newhope.NewHopePrivateKeyParameters
import app.crypto.pkcs.PkcsObjectIdentifiers
import app.crypto.pkcs.PrivateKeyInfo
import app.crypto.pqc.McElieceCca2PrivateKey
import app.crypto.pqc.PqcObjectIdentifiers
import app.crypto.pqc.PqcUtils
import app.crypto.pqc.Sphincs256KeyParams
import app.crypto.pqc.XmssKeyParams
import app.crypto.pqc.XmssMtKeyParams
import app.crypto.pqc.XmssMtPrivateKey
import app.crypto.pqc.XmssPrivateKey
import app.crypto.qtesla.QTeslaPrivateKeyParameters
import app.crypto.sphincs.SphincsPrivateKeyParameters
import app.crypto.util.ArrayUtils
import app.crypto.x509.AlgorithmIdentifier
import app.crypto.xmss.Bds
import app.crypto.xmss.BdsStateMap
import app.crypto.xmss.XmssMtPrivateKeyParameters
import app.crypto.xmss.XmssPrivateKeyParameters
import app.flow.Icon
import app.flow.LocalPalette
import app.flow.LocalTheme
import app.flow.TextComponent
import app.interactor.DefaultInteractorHolder
import app.interactor.InteractorContent
import app.interactor.InteractorHolder
import app.io.SegmentedByteString
import app.payments.SavedPaymentMethodRow
import app.reader.ValueReader
import app.strings.ContextArgument
import android.animation.TimeInterpolator
import android.content.Context
import android.util.Base64
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat
import java.io.IOException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException

abstract class ChallengeUtils : Decoder, CompositeDecoder, ValueReader, ResultCodec {
    companion object {
        @JvmField var applicationContext: Context? = null
        @JvmField var lastRemoteDataFetch: Long = 0L
        @JvmField var methodCache: Method? = null

        @JvmStatic
        @Throws(IOException::class)
        fun createPrivateKeyInfo(privateKey: com.bumptech.glide.d_2, attributes: Asn1Set?): PrivateKeyInfo {
            if (privateKey is QTeslaPrivateKeyParameters) {
                val algorithmIdentifier = PqcUtils.qTeslaLookupAlgId(privateKey.securityCategory)
                val secret = ArrayUtils.clone(privateKey.secret)
                return PrivateKeyInfo(algorithmIdentifier, DerOctetString(secret), attributes, null)
            }
            if (privateKey is SphincsPrivateKeyParameters) {
                val sphincsOid = PqcObjectIdentifiers.sphincs256
                val treeDigest = PqcUtils.sphincs256LookupTreeAlgId(privateKey.treeDigest)
                val algorithmIdentifier = AlgorithmIdentifier(sphincsOid, Sphincs256KeyParams(treeDigest))
                val keyData = ArrayUtils.clone(privateKey.keyData)
                return PrivateKeyInfo(algorithmIdentifier, DerOctetString(keyData), null, null)
            }
            if (privateKey is NewHopePrivateKeyParameters) {
                val algorithmIdentifier = AlgorithmIdentifier(PqcObjectIdentifiers.newHope)
                val secData = ArrayUtils.clone(privateKey.secData)
                // Each short is written little-endian into two bytes
                val octets = ByteArray(secData.size * 2)
                for (i in secData.indices) {
                    val value = secData[i]
                    // Each short takes two bytes, low byte first. 0x1234 at i = 1 writes 0x34 to
                    // octets[2] and 0x12 to octets[3].
                    val offset = i * 2
                    octets[offset] = value.toByte()
                    octets[offset + 1] = (value.toInt() ushr 8).toByte()
                }
                return PrivateKeyInfo(algorithmIdentifier, DerOctetString(octets), null, null)
            }
            if (privateKey is LmsPrivateKeyParameters) {
                val composer = ByteComposer.compose()
                // An LMS key is written with a level count of 1, the same form an HSS key uses,
                // and its public key gets the same prefix.
                composer.u32str(1)
                composer.bytes(privateKey)
                val encoding = composer.build()
                val publicComposer = ByteComposer.compose()
                publicComposer.u32str(1)
                publicComposer.bytes(privateKey.publicKey)
                val publicEncoding = publicComposer.build()
                val algorithmIdentifier = AlgorithmIdentifier(PkcsObjectIdentifiers.idAlgHssLmsHashsig)
                return PrivateKeyInfo(algorithmIdentifier, DerOctetString(encoding), attributes, publicEncoding)
            }
            if (privateKey is HssPrivateKeyParameters) {
                val composer = ByteComposer.compose()
                composer.u32str(privateKey.levels)
                composer.bytes(privateKey)
                val encoding = composer.build()
                val publicComposer = ByteComposer.compose()
                publicComposer.u32str(privateKey.levels)
                // The top-level entry of keys is read while holding the key object's monitor.
                val rootPublicKey = synchronized(privateKey) {
                    privateKey.keys[0].publicKey
                }
                publicComposer.bytes(rootPublicKey)
                val publicEncoding = publicComposer.build()
                val algorithmIdentifier = AlgorithmIdentifier(PkcsObjectIdentifiers.idAlgHssLmsHashsig)
                return PrivateKeyInfo(algorithmIdentifier, DerOctetString(encoding), attributes, publicEncoding)
            }
            if (privateKey is XmssPrivateKeyParameters) {
                val xmssOid = PqcObjectIdentifiers.xmss
                val keyHeight = privateKey.parameters.height
                val treeDigest = PqcUtils.xmssLookupTreeAlgId(privateKey.treeDigest)
                val algorithmIdentifier = AlgorithmIdentifier(xmssOid, XmssKeyParams(keyHeight, treeDigest))
                val encoded = privateKey.encoded
                val parameters = privateKey.parameters
                val digestSize = parameters.treeDigestSize
                val totalHeight = parameters.height
                // The key encoding is laid out as a 4-byte index, then secret seed, PRF key,
                // public seed and root at digestSize bytes each, then the serialized BDS state.
                // With digestSize 32 the state starts at 4 + 4 * 32 = 132.
                val index = bytesToLong(encoded, 4).toInt()
                if (!isValidIndex(totalHeight, index.toLong())) {
                    throw IllegalArgumentException("index out of bounds")
                }
                val secretKeySeed = packBytes(encoded, 4, digestSize)
                var position = 4 + digestSize
                val secretKeyPrf = packBytes(encoded, position, digestSize)
                position += digestSize
                val publicSeed = packBytes(encoded, position, digestSize)
                position += digestSize
                val root = packBytes(encoded, position, digestSize)
                position += digestSize
                val bdsState = packBytes(encoded, position, encoded.size - position)
                // ClassNotFoundException is rethrown as IOException, so callers only deal with the
                // declared IOException.
                val bds: Bds = try {
                    deserializeObject(bdsState, Bds::class.java) as Bds
                } catch (e: ClassNotFoundException) {
                    throw IOException("cannot parse BDS: " + e.message)
                }
                val maxIndex = bds.maxIndex
                // maxIndex is passed only when it differs from the last index of a full tree,
                // 2^height - 1. A height of 10 compares against 1023.
                val keyStructure = if (maxIndex != (1 shl totalHeight) - 1) {
                    XmssPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsState, maxIndex)
                } else {
                    XmssPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsState)
                }
                return PrivateKeyInfo(algorithmIdentifier, keyStructure, attributes, null)
            }
            if (privateKey is XmssMtPrivateKeyParameters) {
                val xmssMtOid = PqcObjectIdentifiers.xmssMt
                val keyParameters = privateKey.parameters
                val keyHeight = keyParameters.height
                val layers = keyParameters.layers
                val treeDigest = PqcUtils.xmssLookupTreeAlgId(privateKey.treeDigest)
                val algorithmIdentifier = AlgorithmIdentifier(xmssMtOid, XmssMtKeyParams(keyHeight, layers, treeDigest))
                val encoded = privateKey.encoded
                val parameters = privateKey.parameters
                val digestSize = parameters.xmssParameters.treeDigestSize
                val totalHeight = parameters.height
                // Here the index takes as many bytes as the total height needs. A height of 20
                // gives (20 + 7) / 8 = 3 bytes, and a height of 60 gives 8.
                val indexSize = (totalHeight + 7) / 8
                val index = bytesToLong(encoded, indexSize).toInt().toLong()
                if (!isValidIndex(totalHeight, index)) {
                    throw IllegalArgumentException("index out of bounds")
                }
                val secretKeySeed = packBytes(encoded, indexSize, digestSize)
                var position = indexSize + digestSize
                val secretKeyPrf = packBytes(encoded, position, digestSize)
                position += digestSize
                val publicSeed = packBytes(encoded, position, digestSize)
                position += digestSize
                val root = packBytes(encoded, position, digestSize)
                position += digestSize
                val bdsState = packBytes(encoded, position, encoded.size - position)
                val bdsStateMap: BdsStateMap = try {
                    deserializeObject(bdsState, BdsStateMap::class.java) as BdsStateMap
                } catch (e: ClassNotFoundException) {
                    throw IOException("cannot parse BDSStateMap: " + e.message)
                }
                val maxIndex = bdsStateMap.maxIndex
                // 1L keeps the shift in Long, because an Int shift would overflow for total
                // heights of 31 and above.
                val keyStructure = if (maxIndex != (1L shl totalHeight) - 1L) {
                    XmssMtPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsState, maxIndex)
                } else {
                    XmssMtPrivateKey(index, secretKeySeed, secretKeyPrf, publicSeed, root, bdsState)
                }
                return PrivateKeyInfo(algorithmIdentifier, keyStructure, attributes, null)
            }
            // Any key type not matched above, other than McEliece CCA2, ends here with an
            // IOException.
            if (privateKey !is McElieceCca2PrivateKeyParameters) {
                throw IOException("key parameters not recognized")
            }
            val digestAlgorithm = PqcUtils.digestAlgId(privateKey.digest as String)
            val privateKeyStructure = McElieceCca2PrivateKey(
                privateKey.n,
                privateKey.k,
                privateKey.field,
                privateKey.goppaPoly,
                privateKey.p,
                digestAlgorithm
            )
            val algorithmIdentifier = AlgorithmIdentifier(PqcObjectIdentifiers.mcElieceCca2)
            return PrivateKeyInfo(algorithmIdentifier, privateKeyStructure, null, null)
        }

        @Composable
        @JvmStatic
        fun getRef(
            icon: Int? = null,
            text: String,
            color: Color,
            modifier: Modifier,
            enabled: Boolean
        ) {
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                // With no icon, the text starts at the row's edge with no leading padding.
                if (icon != null) {
                    Icon(
                        painterResource(icon),
                        null,
                        Modifier.padding(horizontal = 4.dp),
                        LocalPalette.current.iconTint
                    )
                }
                TextComponent(
                    text = text,
                    color = if (enabled) color else color.copy(alpha = 0.6f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTheme.current.labelStyle
                )
            }
        }

        @Composable
        @JvmStatic
        fun RenderInteractor(interactorHolder: InteractorHolder) {
            val horizontalPadding = dimensionResource(2131100524)
            // Any holder other than DefaultInteractorHolder throws ClassCastException here.
            val paymentMethod = (interactorHolder as DefaultInteractorHolder).uiDefinition.paymentMethod
            SavedPaymentMethodRow(
                paymentMethod,
                true,
                isEditing = false,
                modifier = Modifier.padding(horizontal = horizontalPadding),
                content = { InteractorContent(paymentMethod, interactorHolder) }
            )
        }

    }
}
