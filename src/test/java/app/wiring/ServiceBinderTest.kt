/*
 * Checks ServiceBinder built from several kinds of input, each test working out the expected
 * result on its own and comparing it with what the binder exposes. A finite field and a modulus
 * give a squaring matrix and its inverse. XMSS parameters give WOTS hash chains, checked against
 * hand-built SHA-256 steps. A ChannelManager gives a policy publish that a recording callback
 * observes, and a policy config with a helper gives a load balancer from a private gRPC registry.
 * An AppComponent or AppModule gives cores whose dependency must be memoized, and the Robolectric
 * runner supplies the Android application that last test needs.
 */
package app.wiring

import app.address.Address
import app.address.AddressBuilder
import app.balancer.Policy
import app.balancer.PolicyRegistry
import app.channel.ChannelManager
import app.channel.HelperState
import app.channel.PolicyConfig
import app.diagnostics.PaymentHelpers
import app.field.FiniteField
import app.field.Poly
import app.hashing.HashFunction
import app.math.GaloisMath
import app.xmss.XmssParams
import com.google.gson.internal.PaymentConfigurationModule
import com.google.gson.internal.SessionModule
import io.grpc.ConnectivityState
import io.grpc.EquivalentAddressGroup
import io.grpc.LoadBalancer
import io.grpc.LoadBalancerProvider
import io.grpc.LoadBalancerRegistry
import io.grpc.Status
import java.nio.ByteBuffer
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceBinderTest {

    @Test
    fun squaringMatrixRowsAreEvenPowersAndItsInverseMultipliesBackToIdentity() {
        val field = FiniteField(3, 0b1011)
        val modulus = intArrayOf(3, 2, 0, 1)
        val binder = ServiceBinder(field, Poly(field, modulus))
        // handler and primary are read as arrays of polynomials indexed 0 to 2 below: handler as
        // the rows checked against even powers, primary as their inverse.
        val rows = binder.handler as Array<Poly>
        val inverse = binder.primary as Array<Poly>
        // x^k mod the modulus, one multiplication by x at a time.
        var power = intArrayOf(1, 0, 0)
        // Only even k are compared, so rows[0], rows[1] and rows[2] must equal x^0, x^2 and x^4
        // reduced by the modulus; the odd powers are stepped through but not checked.
        for (k in 0..4) {
            if (k % 2 == 0) {
                assertArrayEquals(power, IntArray(3) { rows[k / 2].coefficient(it) })
            }
            // Multiplying by x shifts the coefficients up one place. The coefficient pushed out of
            // the top is folded back as top times the modulus's low three coefficients, added with
            // xor. For example, from x^2 = [0, 0, 1] the shift gives [0, 0, 0] with top 1, so x^3
            // becomes top times [3, 2, 0].
            val top = power[2]
            power = intArrayOf(0, power[0], power[1])
            for (i in 0..2) power[i] = power[i] xor GaloisMath.multiply(top, modulus[i], field.polynomial)
        }
        // Row i of inverse times the rows matrix, summed with xor over j, must give the i-th unit
        // vector, so primary is the left inverse of the squaring matrix.
        for (i in 0..2) {
            val product = IntArray(3)
            for (j in 0..2) for (c in 0..2) {
                product[c] = product[c] xor GaloisMath.multiply(inverse[i].coefficient(j), rows[j].coefficient(c), field.polynomial)
            }
            assertArrayEquals(IntArray(3) { if (it == i) 1 else 0 }, product)
        }
    }

    @Test
    fun wotsChainOfNStepsIsNSingleStepsAndZeroStepsReturnsTheStart() {
        val params = XmssParams(HashFunction("SHA-256"), 16)
        val binder = ServiceBinder(params)
        // Only the public seed enters the reference step below; the secret seed is passed because
        // setSeeds takes both.
        val secretSeed = ByteArray(32) { it.toByte() }
        val publicSeed = ByteArray(32) { (100 + it).toByte() }
        binder.setSeeds(secretSeed, publicSeed)
        val address = Address(AddressBuilder().apply { tree = 5L; ots = 2; chain = 3 })
        val start = ByteArray(32) { (7 * it).toByte() }
        fun sha256(vararg parts: ByteArray) = MessageDigest.getInstance("SHA-256").run { parts.forEach(::update); digest() }
        fun typeBytes(type: Int) = ByteArray(32).also { it[31] = type.toByte() }
        // Mirrors the 32-byte address, 4 + 8 + 5 × 4 bytes: layer 0, tree 5 as a long, type 0, OTS
        // index 2, chain 3, then the hash step and the key-or-mask selector.
        fun addressBytes(hash: Int, keyAndMask: Int) =
            ByteBuffer.allocate(32).putInt(0).putLong(5).putInt(0).putInt(2).putInt(3).putInt(hash).putInt(keyAndMask).array()
        // One chain step as recomputed here. The key and the bitmask are each SHA-256 of padded
        // type 3, the public seed and the address, with selector 0 for the key and 1 for the mask.
        // The result is SHA-256 of padded type 0, the key and the value xored with the mask.
        fun step(value: ByteArray, hash: Int): ByteArray {
            val key = sha256(typeBytes(3), publicSeed, addressBytes(hash, 0))
            val mask = sha256(typeBytes(3), publicSeed, addressBytes(hash, 1))
            return sha256(typeBytes(0), key, ByteArray(32) { (value[it].toInt() xor mask[it].toInt()).toByte() })
        }

        // Zero steps must hand back the very same array, hence assertSame; five steps must equal
        // the fold of step over hash indices 0 to 4.
        assertSame(start, binder.computeChain(start, 0, address))
        assertArrayEquals((0 until 5).fold(start, ::step), binder.computeChain(start, 5, address))
        // With width 16 a chain allows at most 15 steps, so asking for 16 must throw.
        assertThrows(IllegalArgumentException::class.java) { binder.computeChain(start, 16, address) }
        // 67 chain ends follow from 32-byte hashes in base 16: 64 message digits, plus a checksum
        // of at most 64 × 15 = 960, which needs 3 more digits.
        assertEquals(67, binder.buildKeyTree(address).chainEnds.size)
    }

    @Test
    fun policyLatchPublishesTheFirstPolicyOnceAndOnlyWithNoPendingUpdates() {
        val published = ArrayList<Policy>()
        // Both binders report into the same list, so the busy check below passes only if nothing
        // is added after first.
        val latch = ServiceBinder(ChannelManager { published += it })
        val first = Policy("pick_first")
        latch.publishPolicy(first)
        // A different second policy must still be dropped once the first has been published.
        latch.publishPolicy(Policy("round_robin"))
        assertEquals(listOf(first), published)

        val busy = ServiceBinder(ChannelManager { published += it })
        (busy.channel as MutableSet<Any>).add("pending")
        busy.publishPolicy(Policy("round_robin"))
        assertEquals(listOf(first), published)
    }

    @Test
    fun loadBalancerComesFromTheConfiguredPolicyWithTheHelper() {
        var helperGiven: LoadBalancer.Helper? = null
        val balancer = object : LoadBalancer() {
            override fun handleNameResolutionError(error: Status) {}

            override fun shutdown() {}
        }
        // A fresh registry is used instead of the default one, so only test_policy is registered
        // and round_robin is really missing.
        val registry = LoadBalancerRegistry()
        registry.register(object : LoadBalancerProvider() {
            override fun isAvailable() = true

            override fun getPriority() = 5

            override fun getPolicyName() = "test_policy"

            // Records the helper it receives, so the test can check that the binder passed its own
            // helper through.
            override fun newLoadBalancer(helper: LoadBalancer.Helper): LoadBalancer = balancer.also { helperGiven = helper }
        })
        val helper = object : HelperState() {
            // If building the binder opened an out-of-band channel, this exception would fail the
            // test.
            override fun createOobChannel(addresses: EquivalentAddressGroup, authority: String) = throw UnsupportedOperationException()

            override fun updateBalancingState(state: ConnectivityState, picker: LoadBalancer.SubchannelPicker) {}

            override fun getAuthority() = "app"
        }

        val binder = ServiceBinder(PolicyConfig(PolicyRegistry(registry), "test_policy"), helper)
        assertSame(balancer, binder.channel)
        assertSame(helper, helperGiven)
        val missing = assertThrows(IllegalStateException::class.java) {
            ServiceBinder(PolicyConfig(PolicyRegistry(registry), "round_robin"), helper)
        }
        assertTrue(missing.message!!.startsWith("Could not find policy 'round_robin'."))
    }

    @Test
    fun subcomponentsProvideTheSameMemoizedInstanceTwice() {
        val context = RuntimeEnvironment.getApplication()
        val component = AppComponent(PaymentHelpers(), PaymentConfigurationModule(), SessionModule(), context, setOf<Any>())
        val subcomponent = ServiceBinder(component)
        // Two createCore calls on the same subcomponent must share one dependency, and its fifth
        // input must be the instance that the component's gson provider returns.
        val core = subcomponent.createCore()
        assertSame(core.dependency, subcomponent.createCore().dependency)
        assertSame(component.gsonProvider.get(), core.dependency.inputs[4])

        // The same memoization is expected when the subcomponent is built from an AppModule over
        // the application context.
        val moduleSubcomponent = ServiceBinder(AppModule(context))
        assertSame(moduleSubcomponent.createCore().dependency, moduleSubcomponent.createCore().dependency)
    }
}
