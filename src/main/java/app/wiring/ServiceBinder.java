package app.wiring;

import app.address.Address;
import app.address.AddressBuilder;

import app.balancer.Policy;
import app.balancer.PolicyRegistry;

import app.batch.Batch;

import app.channel.ChannelManager;
import app.channel.HelperState;
import app.channel.MessageAdapter;
import app.channel.PolicyConfig;

import app.selmenix.ChallengeUtils;
import app.selmenix.TaskQueue;


import app.field.FiniteField;
import app.field.Poly;

import app.handles.ServiceHandle;

import app.hashing.HashFunction;

import app.hosting.Host;

import app.inject.Provider;
import inject.Memoizer;

import app.keys.KeyEngine;

import app.loadbalancing.LoadBalancerPolicy;

import app.math.GaloisMath;

import app.messaging.AccessibilityCodecs;
import app.messaging.DartMessenger;
import app.messaging.MessageChannel;
import app.messaging.MessageCodec;
import app.messaging.MessageHandler;
import app.messaging.MethodCodecs;
import app.messaging.ReplyHandler;
import app.messaging.ReplyWrapper;

import app.ots.PublicKey;

import app.prf.Prf;

import app.registry.Registry;

import app.services.Core;
import app.services.Dependency;

import app.state.ComponentState;

import app.support.AccessibilityCallback;
import app.support.Messages;

import app.text.ChannelReplyHelper;

import app.ui.forms.FormsConfig;

import app.ui.screen.ChannelCallback;

import app.updates.UpdateSource;

import app.values.ValueType;

import app.xmss.XmssParams;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.l0_2;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge.Action;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

/**
 * kind tells which constructor filled the four Object fields, and so what type each one holds.
 * Methods cast those fields, so calling a method meant for another kind throws ClassCastException.
 */
public final class ServiceBinder implements ServiceHandle {
    public int kind;
    public Object handler;
    public Object target;
    public Object channel;
    public Object primary;

    public ServiceBinder(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 22 takes the field and a polynomial of degree d. handler gets the rows x^(2i) mod poly
     * and primary gets their inverse. If the top stored coefficient is zero, d becomes -1 and the
     * array allocation throws NegativeArraySizeException.
     */
    public ServiceBinder(FiniteField field, Poly poly) {
        this.kind = 22;
        this.target = field;
        this.channel = poly;
        int degree = poly.coefficients.length - 1;
        if (poly.coefficients[degree] == 0) {
            degree = -1;
        }
        this.handler = new Poly[degree];
        // When i < d/2, 2i < d, so x^(2i) needs no reduction. For d = 5, the rows for x^0 and x^2
        // are stored directly, and the rows for x^4, x^6 and x^8 are reduced below.
        for (int i = 0; i < degree >> 1; i++) {
            int[] newCoeff = new int[(i << 1) + 1];
            newCoeff[i << 1] = 1;
            ((Poly[]) handler)[i] = new Poly(field, newCoeff);
        }
        for (int i = degree >> 1; i < degree; i++) {
            int[] newCoeff = new int[(i << 1) + 1];
            newCoeff[i << 1] = 1;
            Poly x2i = new Poly(field, newCoeff);
            // x^(2i) reduced modulo the polynomial by long division
            int[] modulus = ((Poly) channel).coefficients;
            int modulusDegree = Poly.degreeOf(modulus);
            if (modulusDegree == -1) {
                throw new ArithmeticException("Division by zero");
            }
            int[] rest = new int[x2i.coefficients.length];
            int leadIndex = Poly.degreeOf(modulus);
            // The inverse of the modulus's leading coefficient is computed once and reused on
            // every pass.
            int leadInverse = field.inverse(leadIndex == -1 ? 0 : modulus[leadIndex]);
            System.arraycopy(x2i.coefficients, 0, rest, 0, x2i.coefficients.length);
            // Each pass adds factor times the modulus shifted up by shift. That is meant to cancel
            // the top term of rest. The loop stops once the degree of rest falls below the modulus
            // degree.
            while (modulusDegree <= Poly.degreeOf(rest)) {
                int restIndex = Poly.degreeOf(rest);
                int factor = GaloisMath.multiply(restIndex == -1 ? 0 : rest[restIndex], leadInverse, field.polynomial);
                int shift = Poly.degreeOf(rest) - modulusDegree;
                int shiftedIndex = Poly.degreeOf(modulus);
                int[] shifted;
                if (shiftedIndex == -1) {
                    shifted = new int[1];
                } else {
                    shifted = new int[shiftedIndex + shift + 1];
                    System.arraycopy(modulus, 0, shifted, shift, shiftedIndex + 1);
                }
                rest = x2i.add(x2i.multiplyWithElement(shifted, factor), rest);
            }
            ((Poly[]) handler)[i] = new Poly(field, rest);
        }
        int degree2 = ((Poly) channel).coefficients.length - 1;
        if (((Poly) channel).coefficients[degree2] == 0) {
            degree2 = -1;
        }
        // aux holds deep copies of the handler rows, so the elimination below never changes
        // handler.
        Poly[] aux = new Poly[degree2];
        for (int i = degree2 - 1; i >= 0; i--) {
            Poly source = ((Poly[]) handler)[i];
            Poly copy = new Poly();
            copy.field = source.field;
            copy.degree = source.degree;
            int[] coefficients = new int[source.coefficients.length];
            System.arraycopy(source.coefficients, 0, coefficients, 0, source.coefficients.length);
            copy.coefficients = coefficients;
            aux[i] = copy;
        }
        // primary starts as the identity rows x^i. It receives every swap, scaling and addition
        // done to aux, so it ends as the inverse of the squaring matrix.
        this.primary = new Poly[degree2];
        for (int i = degree2 - 1; i >= 0; i--) {
            Poly monomial = new Poly();
            monomial.field = field;
            monomial.degree = i;
            monomial.coefficients = new int[i + 1];
            monomial.coefficients[i] = 1;
            ((Poly[]) primary)[i] = monomial;
        }
        // Gauss-Jordan elimination runs on column i. A zero pivot is swapped with the first later
        // row whose coefficient i is nonzero. Setting j to degree2 ends that search.
        for (int i = 0; i < degree2; i++) {
            if (aux[i].coefficient(i) == 0) {
                boolean swap = false;
                for (int j = i + 1; j < degree2; j++) {
                    if (aux[j].coefficient(i) != 0) {
                        Poly auxI = aux[i];
                        aux[i] = aux[j];
                        aux[j] = auxI;
                        Poly auxP = ((Poly[]) primary)[i];
                        ((Poly[]) primary)[i] = ((Poly[]) primary)[j];
                        ((Poly[]) primary)[j] = auxP;
                        swap = true;
                        j = degree2;
                    }
                }
                if (!swap) {
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }
            // Scaling both pivot rows by the inverse makes coefficient i of aux[i] equal to 1.
            int invCoeff = field.inverse(aux[i].coefficient(i));
            Poly pivot = aux[i];
            if (!pivot.field.contains(invCoeff)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            pivot.coefficients = pivot.multiplyWithElement(pivot.coefficients, invCoeff);
            pivot.updateDegree();
            Poly pivotInverse = ((Poly[]) primary)[i];
            if (!pivotInverse.field.contains(invCoeff)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            pivotInverse.coefficients = pivotInverse.multiplyWithElement(pivotInverse.coefficients, invCoeff);
            pivotInverse.updateDegree();
            // Adding auxCoeff times the pivot row clears column i from every other row. The same
            // change is mirrored into primary.
            for (int j = 0; j < degree2; j++) {
                if (j != i) {
                    int auxCoeff = aux[j].coefficient(i);
                    if (auxCoeff != 0) {
                        Poly row = aux[i];
                        FiniteField rowField = row.field;
                        if (!rowField.contains(auxCoeff)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        Poly gPoly = new Poly(rowField, row.multiplyWithElement(row.coefficients, auxCoeff));
                        Poly inverseRow = ((Poly[]) primary)[i];
                        FiniteField inverseField = inverseRow.field;
                        if (!inverseField.contains(auxCoeff)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        Poly hPoly = new Poly(inverseField, inverseRow.multiplyWithElement(inverseRow.coefficients, auxCoeff));
                        Poly auxRow = aux[j];
                        auxRow.coefficients = auxRow.add(auxRow.coefficients, gPoly.coefficients);
                        auxRow.updateDegree();
                        Poly primaryRow = ((Poly[]) primary)[j];
                        primaryRow.coefficients = primaryRow.add(primaryRow.coefficients, hPoly.coefficients);
                        primaryRow.updateDegree();
                    }
                }
            }
        }
    }

    /**
     * Kind 19 stores the XMSS params. The seeds handler and primary start as zero-filled
     * digestSize arrays until setSeeds replaces them.
     */
    public ServiceBinder(XmssParams params) {
        this.kind = 19;
        if (params == null) {
            throw new NullPointerException("params == null");
        }
        target = params;
        channel = new Prf(params.digestSize, (HashFunction) params.hash);
        handler = new byte[((XmssParams) target).digestSize];
        primary = new byte[((XmssParams) target).digestSize];
    }

    /**
     * Kind 18 uses target only as the lock object for publishPolicy. channel is the set whose
     * emptiness decides whether a policy is published.
     */
    public ServiceBinder(ChannelManager manager) {
        this.kind = 18;
        this.primary = manager;
        target = new Object();
        channel = new HashSet<>();
    }

    public ServiceBinder(ChannelManager manager, int unused) {
        this(manager);
        this.kind = 18;
    }

    /**
     * kind is set to mode as given. Mode 2 stores only the component. Every other mode builds a
     * KeyEngine, wraps it in a provider as primary, and sets channel to this.
     */
    public ServiceBinder(AppComponent component, int mode) {
        this.kind = mode;
        switch (mode) {
            case 2:
                target = component;
                break;
            default:
                channel = this;
                target = component;
                KeyEngine engine = KeyEngine.create(
                    component.cacheProvider,
                    component.repositoryProvider,
                    component.loaderProvider,
                    component.factoryProvider,
                    component.gsonProvider,
                    component.storeProvider);
                handler = engine;
                KeyEngine current = (KeyEngine) handler;
                primary = Memoizer.of(current);
        }
    }

    public ServiceBinder(AppComponent component) {
        this(component, 1);
        this.kind = 1;
    }

    public ServiceBinder(AppComponent component, Object unused) {
        this(component, 2);
        this.kind = 2;
    }

    public ServiceBinder(AppComponent component, l0_2 owner, Batch batch) {
        this(component, owner, batch, 0);
        this.kind = 3;
    }

    public ServiceBinder(AppComponent component, l0_2 owner, Batch batch, int unused) {
        this.kind = 3;
        primary = this;
        handler = component;
        target = batch;
        channel = owner;
    }

    /**
     * Kind 4 builds the KeyEngine from module fields, just as the AppComponent default branch
     * does.
     */
    public ServiceBinder(AppModule module) {
        this.kind = 4;
        channel = this;
        target = module;
        KeyEngine engine = KeyEngine.create(
            module.context,
            module.cache,
            module.path,
            module.clock,
            module.config,
            module.mapper);
        handler = engine;
        KeyEngine current = (KeyEngine) handler;
        primary = Memoizer.of(current);
    }

    public ServiceBinder(AppModule module, int unused) {
        this(module);
        this.kind = 4;
    }

    /**
     * This resolves to the four-Object constructor: handler = module, channel = context, target =
     * config, primary = this.
     */
    public ServiceBinder(ComponentState module, Application context, FormsConfig config) {
        this(module, context, config, 0);
        this.kind = 0;
    }

    /**
     * Kind 11 is a named message channel. The listener may be null, and then setMessageHandler
     * uses the overload without a task queue.
     */
    public ServiceBinder(DartMessenger messenger, String channelName, MessageCodec codec, TaskQueue taskQueue) {
        this.kind = 11;
        target = messenger;
        channel = channelName;
        handler = codec;
        primary = taskQueue;
    }

    public ServiceBinder(DartMessenger messenger, String channelName, MessageCodec codec) {
        this(messenger, channelName, codec, null);
        this.kind = 11;
    }

    public ServiceBinder(String handlerSetName, String[] keys, String value, ValueType valueType) {
        this.kind = 10;
        target = handlerSetName;
        channel = keys;
        primary = value;
        handler = valueType;
    }

    /**
     * This resolves to the four-Object constructor with host as handler, lifecycle as channel and
     * source as target.
     */
    public ServiceBinder(Host host, l0_2 lifecycle, UpdateSource source) {
        this(host, lifecycle, source, 6);
        this.kind = 6;
    }

    public ServiceBinder(Object target, int mode) {
        this.kind = mode;
        channel = null;
        handler = null;
        primary = null;
        this.target = target;
    }

    /**
     * The argument is ignored; only kind 17 is set.
     */
    public ServiceBinder(Object unused) {
        this(17);
        this.kind = 17;
    }

    public ServiceBinder(Object handler, Object channel, Object target, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.target = target;
        this.channel = channel;
        this.primary = this;
    }

    /**
     * Kind 8 registers its callback on the deferred component channel right away. The value
     * Registry.get() returns is discarded, and handler starts as an empty map.
     */
    public ServiceBinder(DartMessenger messenger) {
        this.kind = 8;
        primary = new ChannelCallback(this, 1);
        target = new MessageChannel(messenger, "flutter/deferredcomponent", MethodCodecs.INSTANCE);
        ((MessageChannel) target).setMessageHandler((ChannelCallback) primary);
        Registry.get();
        channel = null;
        handler = new HashMap<>();
    }

    public ServiceBinder(DartMessenger messenger, PackageManager packageManager) {
        this.kind = 9;
        primary = new ChannelCallback(this, 7);
        channel = packageManager;
        target = new MessageChannel(messenger, "flutter/processtext", MethodCodecs.INSTANCE);
        ((MessageChannel) target).setMessageHandler((ChannelCallback) primary);
    }

    /**
     * Kind 7 wraps the accessibility channel in a nested kind-11 binder with no listener. channel
     * keeps the JNI used by the dispatch methods.
     */
    public ServiceBinder(DartMessenger messenger, FlutterJNI jni) {
        this.kind = 7;
        primary = new AccessibilityCallback(this, 22);
        ServiceBinder accessibilityChannel = new ServiceBinder(messenger, "flutter/accessibility", AccessibilityCodecs.INSTANCE);
        target = accessibilityChannel;
        accessibilityChannel.setMessageHandler((AccessibilityCallback) primary);
        channel = jni;
    }

    /**
     * This applies steps chain iterations to startHash, recursing steps deep. steps must be at
     * most w - 1; for w = 16 that is at most 15. steps == 0 returns the same startHash array, not
     * a copy.
     */
    public final byte[] computeChain(byte[] startHash, int steps, Address address) {
        if (startHash.length != ((XmssParams) target).digestSize) {
            throw new IllegalArgumentException(ChannelReplyHelper.format(
                "startHash needs to be ",
                ((XmssParams) target).digestSize,
                "bytes"));
        }
        address.toByteArray();
        if (steps > ((XmssParams) target).w - 1) {
            throw new IllegalArgumentException("max chain length must not be greater than w");
        }
        if (steps == 0) {
            return startHash;
        }
        // The hash is computed for steps - 1 first. This step then uses hash index steps - 1 for
        // both its key and its mask.
        byte[] tmp = computeChain(startHash, steps - 1, address);
        AddressBuilder builder = new AddressBuilder();
        builder.layer = address.layer;
        builder.tree = address.tree;
        builder.ots = address.ots;
        builder.chain = address.chain;
        builder.hash = steps - 1;
        builder.keyAndMask = 0;
        Address newAddress = new Address(builder);
        // The key address uses keyAndMask 0 and the mask address uses keyAndMask 1. Both are keyed
        // by the public seed in primary.
        byte[] key = ((Prf) channel).apply((byte[]) primary, newAddress.toByteArray());
        AddressBuilder builder2 = new AddressBuilder();
        builder2.layer = newAddress.layer;
        builder2.tree = newAddress.tree;
        builder2.ots = newAddress.ots;
        builder2.chain = newAddress.chain;
        builder2.hash = newAddress.hash;
        builder2.keyAndMask = 1;
        Address newAddress2 = new Address(builder2);
        byte[] bitmask = ((Prf) channel).apply((byte[]) primary, newAddress2.toByteArray());
        byte[] xored = new byte[((XmssParams) target).digestSize];
        for (int i = 0; i < xored.length; i++) {
            xored[i] = (byte) (tmp[i] ^ bitmask[i]);
        }
        Prf prf = (Prf) channel;
        // These length checks run only after the PRF calls above have already been made.
        if (key.length != prf.keyLength) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (((XmssParams) target).digestSize != prf.keyLength) {
            throw new IllegalArgumentException("wrong in length");
        }
        return prf.compute(key, 0, xored);
    }

    public final void dispatchSemanticsActionWithData(int action, Action args, Serializable data) {
        ((FlutterJNI) channel).dispatchSemanticsAction(action, args, data);
    }

    public final void dispatchSemanticsAction2(int action, Action data) {
        ((FlutterJNI) channel).dispatchSemanticsAction(action, data);
    }

    @Override
    public final Core createCore() {
        switch (kind) {
            case 1:
                return new Core((Dependency) ((Provider) primary).get());
            default:
                return new Core((Dependency) ((Provider) primary).get());
        }
    }

    /**
     * Each of the length chains gets private key PRF(secret seed, i as 32 bytes) and is then
     * walked the full w - 1 steps. address is rebuilt each pass, so only the chain field changes
     * between iterations.
     */
    public final PublicKey buildKeyTree(Address address) {
        byte[][] publicKeyBytes = new byte[((XmssParams) target).length][];
        for (int i = 0; i < ((XmssParams) target).length; i++) {
            AddressBuilder builder = new AddressBuilder();
            builder.layer = address.layer;
            builder.tree = address.tree;
            builder.ots = address.ots;
            builder.chain = i;
            builder.hash = address.hash;
            builder.keyAndMask = address.keyAndMask;
            address = new Address(builder);
            if (i < 0 || i >= ((XmssParams) target).length) {
                throw new IllegalArgumentException("index out of bounds");
            }
            byte[] privateKey = ((Prf) channel).apply((byte[]) handler, ChallengeUtils.longToBytes(32, i));
            publicKeyBytes[i] = computeChain(
                privateKey,
                ((XmssParams) target).w - 1,
                address);
        }
        return new PublicKey((XmssParams) target, publicKeyBytes);
    }

    /**
     * Only layer, tree and ots are copied; every other address field keeps its builder default.
     */
    public final byte[] applyPrf(byte[] prfInput, Address address) {
        AddressBuilder builder = new AddressBuilder();
        builder.layer = address.layer;
        builder.tree = address.tree;
        builder.ots = address.ots;
        Address addr = new Address(builder);
        return ((Prf) channel).apply(prfInput, addr.toByteArray());
    }

    /**
     * Both seeds must be exactly digestSize bytes. The arrays are stored by reference, so later
     * changes the caller makes to them show up here.
     */
    public final void setSeeds(byte[] secretKeySeed, byte[] publicSeed) {
        int length = secretKeySeed.length;
        int digestSize = ((XmssParams) target).digestSize;
        if (length != digestSize) {
            throw new IllegalArgumentException("size of secretKeySeed needs to be equal to size of digest");
        }
        if (publicSeed.length != digestSize) {
            throw new IllegalArgumentException("size of publicSeed needs to be equal to size of digest");
        }
        handler = secretKeySeed;
        primary = publicSeed;
    }

    /**
     * Only the first policy is kept; any later call returns without doing anything. The publish
     * happens outside the lock, and only if channel was empty when the policy was stored.
     */
    public final void publishPolicy(Policy newPolicy) {
        boolean empty;
        synchronized (target) {
            if ((Policy) handler != null) {
                return;
            }
            handler = newPolicy;
            empty = ((Collection) channel).isEmpty();
        }
        if (empty) {
            ((ChannelManager) primary).updates.publish(newPolicy);
        }
    }

    /**
     * A null callback sends with no reply wrapper.
     */
    public final void sendMessage(Object message, ReplyHandler callback) {
        ((DartMessenger) target).send(
                (String) channel,
                ((MessageCodec) handler).encode(message),
                callback == null ? null : new ReplyWrapper(this, callback));
    }

    /**
     * A null handler passes null, which clears the handler registered for this channel name.
     */
    public final void setMessageHandler(MessageHandler handler) {
        MessageAdapter wrapper = null;
        TaskQueue taskQueue = (TaskQueue) primary;
        if (taskQueue != null) {
            ((DartMessenger) target).setMessageHandler(
                    (String) channel,
                    handler != null ? new MessageAdapter(this, handler) : wrapper,
                    taskQueue);
        } else {
            ((DartMessenger) target).setMessageHandler(
                    (String) channel,
                    handler != null ? new MessageAdapter(this, handler) : wrapper);
        }
    }

    /**
     * Kind 16 throws IllegalStateException when the registry has no policy under policyName.
     * Otherwise the load balancer is created from the resolver.
     */
    public ServiceBinder(PolicyConfig rawServiceConfig, HelperState resolver) {
        this.kind = 16;
        primary = rawServiceConfig;
        target = resolver;
        PolicyRegistry lbRegistry = rawServiceConfig.registry;
        String policyName = rawServiceConfig.policyName;
        handler = lbRegistry.findPolicy(policyName);
        if ((LoadBalancerPolicy) handler == null) {
            throw new IllegalStateException(Messages.format(
                "Could not find policy '",
                policyName,
                "'. Make sure its implementation is either registered to LoadBalancerRegistry or included"
                    + " in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
        }
        channel = ((LoadBalancerPolicy) handler).createLoadBalancer(resolver);
    }
}
