/*
 * Collects static helpers and an abstract base type. The helpers convert org.json trees into Java
 * lists and maps, decode a token's payload section, read streams, and run argument and thread
 * checks. Others load and cache typefaces, build styled text, and check component provider graphs.
 * mergeComponents builds a list of fixed and per-customer rows, and resolveValue later finds the
 * row in such a list that matches a selection reference. The only shared state is the lazily
 * created FontCache singleton and the public static executor fields. The instance part gives
 * default drag hooks and leaves the store, lifecycle and drag behaviour abstract for subclasses.
 */
package app.util;

import arrays.ArrayHelpers;

import app.selmenix.ChallengeUtils;

import strings.StringConcat;

import rows.EntryDisplay;
import rows.EntryRow;
import rows.FirstOptionalRow;
import rows.LeadingRow;
import rows.ListRow;
import rows.SecondOptionalRow;

import model.StoreKey;

import store.EntryStore;
import store.HistoryStore;
import store.RecordStore;
import store.SettingsStore;
import store.StoreReader;
import store.StoreSession;
import store.StoreWriter;

import callbacks.Callback;

import selection.ExternalReference;
import selection.FirstOptionReference;
import selection.ItemReference;
import selection.NoneReference;
import selection.Reference;
import selection.SecondOptionReference;

import async.Completion;

import installations.InstallationState;

import widget.DragCallback;

import labels.DisplayName;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.internal.base.zau;
import com.google.android.gms.internal.firebase_auth_api.zzagz;
import com.google.android.gms.internal.firebase_auth_api.zzaia;

import collections.EmptyListValue;
import collections.ListExtensions;
import listutil.PaymentMethodQueries;

import outcome.Outcome;

import fonts.FontCache;
import fonts.FontFamily;

import paths.PathBuilder;

import styling.TextCustomization;
import styling.TextStyle;

import maps.ValueMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import factors.FactorInfo;
import factors.PhoneFactor;
import factors.TotpFactor;

import components.ComponentNode;
import components.ComponentSpec;
import components.DependencyCycleException;
import components.DependencySpec;
import components.ProviderKey;
import components.ServiceType;

import executors.ExecutorHolder;
import executors.TaskExecutor;

import layout.Bounds;
import layout.Placement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import payments.AvailableOptions;
import payments.CustomerState;
import payments.PaymentSelection;

public abstract class CommonUtils implements DragCallback, Callback {
    public static final int NO_VALUE = 0;
    /**
     * Nothing in this class assigns these executor fields, so each holds null until some caller
     * sets it.
     */
    public static TaskExecutor primaryExecutor = null;
    public static TaskExecutor secondaryExecutor = null;
    public static TaskExecutor tertiaryExecutor = null;
    public static ExecutorHolder mainExecutorHolder = null;
    public static Executor backgroundExecutor = null;

    /**
     * Returns the first row that corresponds to the given reference, or null.
     */
    public static ListRow resolveValue(Reference forAccount, List items) {
        // A null reference skips the loop and returns null. The items list itself must be
        // non-null.
        ChallengeUtils.checkNotNullParameter(items, "items");
        ListRow result = null;
        Object found = null;
        if (forAccount != null) {
            for (Object candidate : items) {
                ListRow row = (ListRow) candidate;
                boolean matches;
                if (forAccount instanceof FirstOptionReference) {
                    matches = row instanceof FirstOptionalRow;
                } else if (forAccount instanceof SecondOptionReference) {
                    matches = row instanceof SecondOptionalRow;
                } else {
                    // External and none references match no row: every row is skipped, found stays
                    // null, and the result is null. Any other Reference subtype throws, but only
                    // when items has at least one element.
                    if (!(forAccount instanceof ItemReference)) {
                        if (!(forAccount instanceof ExternalReference) && !(forAccount instanceof NoneReference)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        continue;
                    }
                    if (!(row instanceof EntryRow)) {
                        continue;
                    }
                    // An item reference matches only an EntryRow whose entry id equals the
                    // reference's item id. The ids are compared with areEqual, so two null ids
                    // count as equal.
                    matches = ChallengeUtils.areEqual(((ItemReference) forAccount).item.id, ((EntryRow) row).entry.id);
                }
                if (matches) {
                    found = candidate;
                    break;
                }
            }
            result = (ListRow) found;
        }
        return result;
    }

    public static String normalizePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Fast path: a path with no leading or trailing slash and no double slash is returned as
        // is.
        if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
            return path;
        }
        // With limit -1 the empty pieces are kept and then dropped by the loop. For example,
        // "/a//b/" splits to "", "a", "", "b", "" and comes out as "a/b".
        String[] split = path.split("/", -1);
        StringBuilder sb = new StringBuilder();
        for (String item : split) {
            if (!TextUtils.isEmpty(item)) {
                if (sb.length() > 0) {
                    sb.append("/");
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }

    public static AvailableOptions parseOptions(JSONObject json) {
        // If d0 yields null, an empty list stands in, so a missing "available" array gives an
        // empty option set. Each element is stored by its toString().
        Object available = com.bumptech.glide.d_2.d0(json.optJSONArray("available"));
        Iterable iterable = (Iterable) (available == null ? EmptyListValue.INSTANCE : available);
        ArrayList arrayList = new ArrayList<>(ListExtensions.sizeOrDefault(iterable, 10));
        for (Object entry : iterable) {
            arrayList.add(entry.toString());
        }
        Set set = PaymentMethodQueries.toSet(arrayList);
        // Selection is mandatory only when the key is present and its value is boolean true. A
        // missing key or a non-boolean value gives false.
        return new AvailableOptions(set, json.has("selection_mandatory") && json.optBoolean("selection_mandatory", false),
                com.bumptech.glide.d_2.t0(json, "preferred"));
    }

    /**
     * Decodes the payload section of a JWT into a map; returns an empty map when it cannot be read.
     */
    public static Map<String, Object> parseTokenPayload(String jwt) {
        // A null or empty token throws IllegalArgumentException instead of returning an empty map.
        checkNotEmpty(jwt);
        // The -1 limit keeps trailing empty sections, so "x." gives two sections and an empty
        // payload. A token without any dot gives one section and an empty map.
        String[] sections = jwt.split("\\.", -1);
        if (sections.length < 2) {
            Log.e("FirebaseAppCheck", "Invalid token (too few subsections):\n".concat(jwt), null);
            return Collections.emptyMap();
        }
        String payload = sections[1];
        // Only UnsupportedEncodingException is caught here. A payload that is not valid Base64
        // makes Base64.decode throw IllegalArgumentException, which reaches the caller.
        try {
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            String json = new String(Base64.decode(payload, 11), "UTF-8");
            Map<String, Object> map = null;
            // A payload that decodes to an empty string leaves map null, and the final line turns
            // that into an empty map.
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object != JSONObject.NULL) {
                        map = toMap(object);
                    }
                } catch (Exception e) {
                    String message = "Failed to parse JSONObject into Map:\n" + e;
                    // Level 3 is Log.DEBUG, so the parse failure is logged only when debug logging
                    // is enabled for this tag. The method still returns an empty map either way.
                    if (Log.isLoggable("FirebaseAppCheck", 3)) {
                        Log.d("FirebaseAppCheck", message, null);
                    }
                    map = Collections.emptyMap();
                }
            }
            return map == null ? Collections.emptyMap() : map;
        } catch (UnsupportedEncodingException e) {
            Log.e("FirebaseAppCheck", "Unable to decode token (charset unknown):\n" + e, null);
            return Collections.emptyMap();
        }
    }

    /**
     * Reads in 4096-byte chunks until read() returns -1, so the stream is drained to its end. The
     * stream is not closed here; the caller keeps ownership of it.
     */
    public static byte[] readAllBytes(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] data = new byte[4096];
        while (true) {
            int nRead = input.read(data, 0, data.length);
            if (nRead < 0) {
                return output.toByteArray();
            }
            output.write(data, 0, nRead);
        }
    }

    /**
     * Loops because one read() may return fewer bytes than asked for. The loop stops early at end
     * of stream, so the result can be below length. For example, length 10 on a stream holding 6
     * bytes returns 6. The output array must hold at least length bytes.
     */
    public static int readFully(InputStream source, byte[] output, int length) throws IOException {
        int n = 0;
        while (n < length) {
            int count = source.read(output, n, length - n);
            if (count < 0) {
                break;
            }
            n += count;
        }
        return n;
    }

    public static final String validateHexColor(String hexColor) {
        ChallengeUtils.checkNotNullParameter(hexColor, "hexColor");
        Object result;
        try {
            // Color.parseColor throws on text it cannot parse. Its return value is ignored because
            // the input string itself is the result.
            Color.parseColor(hexColor);
            result = hexColor;
        } catch (Throwable th) {
            result = new hc.FailureResult(th);
        }
        // A failure is rethrown as A_2 carrying the offending text. On success the original string
        // is returned unchanged.
        if (Outcome.exceptionOrNull(result) != null) {
            throw new androidx.fragment.app.A_2("Unable to parse color: ".concat(hexColor), 7, 0);
        }
        return (String) result;
    }

    public static final void checkDimension(int value) {
        // Zero is accepted; only negative values are rejected.
        if (value < 0) {
            throw new androidx.fragment.app.A_2("Dimension must be greater or equal to 0", 7, 0);
        }
    }

    public static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object object = array.get(i);
            // Nested arrays and objects are converted recursively, so the result holds no org.json
            // containers. JSONObject.NULL elements are kept as the sentinel here, unlike in toMap.
            if (object instanceof JSONArray) {
                object = CommonUtils.toList((JSONArray) object);
            } else if (object instanceof JSONObject) {
                object = CommonUtils.toMap((JSONObject) object);
            }
            list.add(object);
        }
        return list;
    }

    public static ValueMap toMap(JSONObject jsonObject) throws JSONException {
        ValueMap linkedHashMap = new ValueMap();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object object = jsonObject.get(key);
            if (object instanceof JSONArray) {
                object = toList((JSONArray) object);
            } else if (object instanceof JSONObject) {
                object = toMap((JSONObject) object);
            } else if (object.equals(JSONObject.NULL)) {
                object = null;
            }
            linkedHashMap.put(key, object);
        }
        return linkedHashMap;
    }

    /**
     * Maps index 0..5 to value index+1, so index 3 gives 4. Any index outside that range, such as
     * 9 or -1, falls through to 1.
     */
    public static int indexToValue(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int valueIndex = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueIndex == index) {
                return value;
            }
        }
        return 1;
    }

    public static ArrayList<FactorInfo> convertTotpList(List<zzagz> initialSize) {
        // A null or empty input gives a new empty list. Entries that convertTotpInfo turns into
        // null are dropped, so the result can be shorter than the input.
        if (initialSize != null && !initialSize.isEmpty()) {
            ArrayList<FactorInfo> list = new ArrayList<>();
            Iterator<zzagz> iterator = initialSize.iterator();
            while (iterator.hasNext()) {
                FactorInfo totpInfoFromResponse = convertTotpInfo(iterator.next());
                if (totpInfoFromResponse != null) {
                    list.add(totpInfoFromResponse);
                }
            }
            return list;
        }
        return new ArrayList<>();
    }

    public static int clamp(int value, int min) {
        // The upper bound is fixed at 1073741823, and only min is checked against it. For example,
        // clamp(-5, 0) is 0 and clamp(2000000000, 0) is 1073741823.
        if (min > 1073741823) {
            throw new IllegalArgumentException(ChallengeUtils.lenientFormat("min (%s) must be less than or equal to max (%s)", Integer.valueOf(min), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(value, min), 1073741823);
    }

    public static Typeface loadTypeface(String fontName, AssetManager assetManager) {
        // With no name, the default typeface is used. Before API 28 it is created with style 0;
        // from 28 on, the weight-based overload asks for weight 400, not italic.
        if (fontName == null) {
            Typeface typeface = Typeface.DEFAULT;
            if (Build.VERSION.SDK_INT < 28) {
                return Typeface.create(typeface, 0);
            }
            return Typeface.create(typeface, 400, false);
        }
        // The cache is created on first use and shared by all later calls.
        if (FontCache.instance == null) {
            FontCache.instance = new FontCache();
        }
        FontCache fontCache = FontCache.instance;
        HashMap typefaces = fontCache.typefaces;
        Typeface typeface;
        // A typeface already registered under this name in typefaces wins. A new normal-style
        // instance is derived from it on every call and is not stored.
        if (typefaces.containsKey(fontName)) {
            Typeface typeface2 = (Typeface) typefaces.get(fontName);
            if (Build.VERSION.SDK_INT < 28) {
                typeface = Typeface.create(typeface2, 0);
            } else {
                typeface = Typeface.create(typeface2, 400, false);
            }
            return typeface;
        }
        HashMap families = fontCache.families;
        // Each name gets its own family entry whose styles array is keyed by style. Only key 0 is
        // used here.
        FontFamily fontFamily = (FontFamily) families.get(fontName);
        if (fontFamily == null) {
            fontFamily = new FontFamily();
            fontFamily.styles = new SparseArray<>(4);
            families.put(fontName, fontFamily);
        }
        SparseArray sparseArray = fontFamily.styles;
        // Once a typeface is stored under style 0, later calls return it without touching assets.
        Typeface typeface3 = (Typeface) sparseArray.get(0);
        if (typeface3 != null) {
            return typeface3;
        }
        String suffix = FontCache.styleSuffixes[0];
        String[] extensions = FontCache.extensions;
        int i = 0;
        // Try each bundled asset extension, then fall back to the system font family.
        while (true) {
            // Only the first two entries of extensions are tried. When both asset loads throw, the
            // system family of that name is used.
            if (i >= 2) {
                typeface = Typeface.create(fontName, 0);
                break;
            }
            String assetPath = PathBuilder.join("fonts/", fontName, suffix, extensions[i]);
            try {
                typeface = Typeface.createFromAsset(assetManager, assetPath);
            } catch (RuntimeException unused) {
                i++;
                continue;
            }
            break;
        }
        // Asset and fallback results alike are cached under style 0, so a missing asset is looked
        // up only once per name.
        sparseArray.put(0, typeface);
        return typeface;
    }

    public static FactorInfo convertTotpInfo(zzagz response) {
        if (response == null) {
            return null;
        }
        // A non-empty zze() value takes precedence and yields a PhoneFactor, even when zzb() is
        // also set.
        if (!TextUtils.isEmpty(response.zze())) {
            String displayName = response.zzd();
            String uid = response.zzc();
            long enrollmentTimestamp = response.zza();
            String phoneNumber = response.zze();
            checkNotEmpty(phoneNumber);
            return new PhoneFactor(enrollmentTimestamp, displayName, uid, phoneNumber);
        }
        // Without that value, a non-null zzb() yields a TotpFactor. With neither present, the
        // response gives null and the list conversion drops it.
        if (response.zzb() != null) {
            String displayName = response.zzd();
            String uid = response.zzc();
            long enrollmentTimestamp = response.zza();
            zzaia totpInfo = response.zzb();
            checkNotNullWithMessage(totpInfo, "totpInfo cannot be null.");
            return new TotpFactor(displayName, uid, enrollmentTimestamp, totpInfo);
        }
        return null;
    }

    public static SpannableString buildStyledText(Context context, String text, TextCustomization customization) {
        ChallengeUtils.checkNotNullParameter(context, "context");
        ChallengeUtils.checkNotNullParameter(text, "text");
        ChallengeUtils.checkNotNullParameter(customization, "customization");
        SpannableString spannableString = new SpannableString(text);
        // The cast assumes every TextCustomization passed here is a TextStyle. Any other
        // implementation throws ClassCastException.
        TextStyle style = (TextStyle) customization;
        String textColor = style.textColor;
        if (textColor != null) {
            // Each span covers the whole text. An unparseable textColor makes Color.parseColor
            // throw instead of skipping the color.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), 0, spannableString.length(), 0);
        }
        int textSize = style.textSize;
        Number size = textSize;
        // A size of zero or below means no size span is added.
        if (textSize <= 0) {
            size = null;
        }
        // The sp value is scaled by the display metrics and truncated to whole pixels. For
        // example, 16 sp at a scaled density of 2 gives 32 px.
        if (size != null) {
            // Unit 2 is scaled pixels (sp).
            int pixels = (int) TypedValue.applyDimension(2, size.intValue(), context.getResources().getDisplayMetrics());
            spannableString.setSpan(new AbsoluteSizeSpan(pixels), 0, spannableString.length(), 0);
        }
        String fontFamily = style.fontFamily;
        if (fontFamily != null) {
            spannableString.setSpan(new TypefaceSpan(fontFamily), 0, spannableString.length(), 0);
        }
        return spannableString;
    }

    public static Object createProxy(Class type, InvocationHandler invocationHandler) {
        // A null handler yields null, not a proxy.
        if (invocationHandler == null) {
            return null;
        }
        // The proxy implements only the given type, using this class's loader. The type must be an
        // interface, or Proxy.newProxyInstance throws IllegalArgumentException.
        return type.cast(Proxy.newProxyInstance(CommonUtils.class.getClassLoader(), new Class[]{type}, invocationHandler));
    }

    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            // String.valueOf means a null message becomes the text "null" instead of failing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkLooperThread(zau handler) {
        Looper looper = Looper.myLooper();
        // Passes only when the calling thread's looper is the handler's looper. A thread with no
        // looper always fails, and the message then names "null current looper".
        if (looper != handler.getLooper()) {
            String current = looper != null ? looper.getThread().getName() : "null current looper";
            throw new IllegalStateException(StringConcat.concat("Must be called on ", handler.getLooper().getThread().getName(),
                    " thread, but got ", current, "."));
        }
    }

    public static void checkOnMainThread(String errorMessage) {
        // A thread with no looper counts as off the main thread here and is rejected.
        // checkNotOnMainThread below accepts it.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkArgumentNotEmpty(String message, String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotOnMainThread(String errorMessage) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkState(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static ArrayList mergeComponents(List queries, boolean showGiropay, boolean showSofort, Function1 nameProvider, boolean createNewUser, boolean theme) {
        ChallengeUtils.checkNotNullParameter(nameProvider, "nameProvider");
        // A slot left null by a false flag is dropped by listOfNotNull. The leading row is always
        // present, followed by the optional rows in fixed order.
        ListRow[] rows = new ListRow[3];
        rows[0] = LeadingRow.INSTANCE;
        FirstOptionalRow firstOptional = FirstOptionalRow.INSTANCE;
        rows[1] = !showGiropay ? null : firstOptional;
        SecondOptionalRow secondOptional = SecondOptionalRow.INSTANCE;
        rows[2] = !showSofort ? null : secondOptional;
        List list = ArrayHelpers.listOfNotNull(rows);
        Iterable iterable = (Iterable) queries;
        ArrayList mutableList = new ArrayList<>(ListExtensions.sizeOrDefault(iterable, 10));
        for (CustomerState customerState : (Iterable<CustomerState>) iterable) {
            PaymentSelection paymentSelection2 = customerState.selection;
            // nameProvider gets the selection's code, or null when the customer has no selection.
            // Each row carries the theme flag in its display and the createNewUser flag itself.
            mutableList.add(new EntryRow(new EntryDisplay((DisplayName) nameProvider.invoke(paymentSelection2 != null ? paymentSelection2.code : null), customerState, theme), createNewUser));
        }
        // The fixed rows are the first operand of plus. For example, showGiropay true, showSofort
        // false and two customers give a leading row, one first-optional row and two entry rows.
        return PaymentMethodQueries.plus(list, mutableList);
    }

    /**
     * Checks that no type has more than one direct provider and that the components form no dependency cycle.
     */
    public static void sortByDependencies(ArrayList components) {
        int size = components.size();
        HashMap providers = new HashMap<>(size);
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            ComponentSpec component = (ComponentSpec) iterator.next();
            ComponentNode node = new ComponentNode(component);
            for (ServiceType type : (Set<ServiceType>) component.providedTypes) {
                // Kind 0 marks a direct provider. Any other kind contributes to a set, so the same
                // type can be both provided directly and collected in a set under different keys.
                boolean isSet = !(component.kind == 0);
                ProviderKey key = new ProviderKey(type, isSet);
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }
                Set set = (Set) providers.get(key);
                // Several set contributors may share a key, but a second direct provider of the
                // same type is rejected as soon as it is seen.
                if (!set.isEmpty() && !isSet) {
                    throw new IllegalArgumentException("Multiple components provide " + type + ".");
                }
                set.add(node);
            }
        }
        Iterator valuesIterator = providers.values().iterator();
        while (valuesIterator.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) valuesIterator.next()) {
                for (DependencySpec dependency : (Set<DependencySpec>) node.component.dependencies) {
                    // Only injection type 0 dependencies become graph edges. Dependency type 2 is
                    // resolved against the set key, and every other value against the direct key.
                    if (dependency.injectionType == 0) {
                        boolean isSet = dependency.dependencyType == 2;
                        Set targets = (Set) providers.get(new ProviderKey(dependency.type, isSet));
                        // A dependency with no provider adds no edge and raises no error here.
                        if (targets == null) {
                            continue;
                        }
                        for (ComponentNode target : (Set<ComponentNode>) targets) {
                            node.dependencies.add(target);
                            target.dependents.add(node);
                        }
                    }
                }
            }
        }
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) providers.values()) {
            allNodes.addAll(nodes);
        }
        HashSet pending = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // Nodes that nothing depends on are the starting points. Each is removed, and its
            // dependencies are freed once their last dependent is gone.
            if (node.dependents.isEmpty()) {
                pending.add(node);
            }
        }
        int processed = 0;
        // For example, if A depends on B and B depends on A, both have a dependent, pending starts
        // empty, processed stays 0, and the cycle exception is thrown.
        while (!pending.isEmpty()) {
            ComponentNode node = (ComponentNode) pending.iterator().next();
            pending.remove(node);
            processed++;
            for (ComponentNode dependency : (HashSet<ComponentNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    pending.add(dependency);
                }
            }
        }
        // The count must equal the number of components. A node left unprocessed still had a
        // dependent, which only a cycle can cause.
        if (processed == components.size()) {
            return;
        }
        ArrayList cyclic = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // Nodes with both a remaining dependent and a remaining dependency are the ones
            // reported as cyclic.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cyclic.add(node.component);
            }
        }
        throw new DependencyCycleException(cyclic);
    }

    /**
     * Default drag ranges are 0 on both axes. Subclasses override them to allow movement.
     */
    public int getHorizontalRange(View view) {
        return 0;
    }

    public int getVerticalRange() {
        return 0;
    }

    /**
     * Default capture hook does nothing.
     */
    public void onViewCaptured(View view, int pointerId) {}

    /**
     * The members from here on have no body in this class, and none of the static helpers above
     * call them. Each concrete subclass must supply them.
     */
    public abstract RecordStore recordStore();

    public abstract EntryStore entryStore();

    public abstract HistoryStore historyStore();

    public abstract SettingsStore settingsStore();

    public abstract boolean isEnabled();

    public abstract void onStateChanged(int state);

    public abstract void onViewMoved(View view, int left, int top);

    public abstract void onViewReleased(View view, float xVelocity, float yVelocity);

    public abstract Object fetch(String key, Completion completion);

    public abstract void runTask(Runnable task, String name);

    public abstract void start();

    public abstract void stop();

    public abstract boolean canCapture(View view, int pointerId);

    public abstract int resolvePosition(int value, Bounds bounds, Placement placement);

    public abstract int clampHorizontal(View view, int left);

    public abstract int clampVertical(View view, int top);

    public abstract Map getProperties();

    public abstract InstallationState getInstallationState();

    public abstract StoreReader openReader(StoreKey key);

    public abstract StoreWriter openWriter(StoreKey key);

    /**
     * The session is opened for a key together with a writer, so a writer from openWriter is
     * expected to be passed in.
     */
    public abstract StoreSession openSession(StoreKey key, StoreWriter writer);
}
