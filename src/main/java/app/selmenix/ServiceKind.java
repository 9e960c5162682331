/*
 * Bundles an int-tagged helper object with static utilities. The kind field chooses behavior in
 * readInto and toString, while the instance also supplies a named cached thread pool and a
 * predicate. The static methods check list indices and ranges, grow array capacities, build form
 * sections from fields, and resolve a phone number's country and formatter into a
 * PhoneNumberFieldState.
 */
package app.selmenix;

import coreutil.CollectionsUtils;
import formatting.FormatRule;
import forms.FieldIdentifier;
import listutil.EmptySetHolder;
import listutil.ListExtensions;
import listutil.PaymentMethodQueries;
import localeutil.LocaleListHolder;
import localeutil.LocaleListWrapper;
import localeutil.LocaleLists;
import predicate.ObjectPredicate;
import state.LogFormatter;
import strings.Messages;
import textutil.StringUtils;
import transport.BufferReadOperation;
import transport.ReadableBuffer;
import transport.ResourceProvider;
import transport.ThreadFactories;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServiceKind implements ResourceProvider, BufferReadOperation, ObjectPredicate {
    /**
     * Read on every readInto and toString call.
     */
    public int kind;

    public ServiceKind(int kind) {
        this.kind = kind;
    }

    public static void checkElementIndex(int index, int size) {
        // Element indices run from 0 to size - 1, so index 3 with size 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Messages.concat("index: ", index, ", size: ", size));
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Positions include size itself, so index 3 with size 3 passes.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Messages.concat("index: ", index, ", size: ", size));
        }
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order. fromIndex 4, toIndex 6, size 5 throws
        // IndexOutOfBoundsException, while fromIndex 2, toIndex 1, size 5 throws
        // IllegalArgumentException; equal indices pass.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(LogFormatter.concatToBuilder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(Messages.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * Picks a formatter from the explicit country or, when there is none and the number starts
     * with "+", from its calling-code prefix. Without a formatter, the state keeps the number and
     * country as passed. allowedLengths is always the empty set.
     */
    public static PhoneNumberFieldState resolveLocale(String number, String countryCode, boolean strictMode, boolean validationEnabled, int mask) {
        int stable = PhoneNumberFieldState.stable;
        PhoneNumberFormatter formatter = null;
        // Bits of mask mark the arguments that are left at their defaults.
        String initialCountry;
        if ((mask & 2) != 0) {
            initialCountry = null;
        } else {
            initialCountry = countryCode;
        }
        EmptySetHolder allowedLengths = EmptySetHolder.INSTANCE;
        if ((mask & 8) != 0) {
            strictMode = false;
        }
        if ((mask & 16) != 0) {
            validationEnabled = false;
        }
        boolean hasPlusPrefix = StringUtils.startsWith(number, "+");
        lookup:
        {
            if (initialCountry == null && hasPlusPrefix) {
                FormatRule rule = PhoneNumberFormatter.defaultRule;
                int prefixLength = 1;
                String region;
                do {
                    // Prefixes are tried at lengths 2, 3 and 4, each leaving at least one
                    // character after it. "+4420" tries "+4", "+44", then "+442", stopping at the
                    // first that matches a region, while "+44" tries only "+4".
                    if (prefixLength >= StringUtils.lastIndex(number) || prefixLength >= 4) {
                        break lookup;
                    }
                    prefixLength++;
                    String prefix = number.substring(0, prefixLength);
                    LocaleListWrapper empty = LocaleListWrapper.EMPTY;
                    LocaleListWrapper locales = LocaleListWrapper.wrap(LocaleLists.currentLocales());
                    Map prefixes = PhoneNumberFormatter.prefixesByRegion;
                    LinkedHashMap matching = new LinkedHashMap<>();
                    // Collects every entry whose prefix equals the candidate exactly, in the order
                    // prefixesByRegion iterates, which decides the fallback first match.
                    for (Map.Entry entry : (Set<Map.Entry>) prefixes.entrySet()) {
                        if (ChallengeUtils.areEqual(((PrefixEntry) entry.getValue()).prefix, prefix)) {
                            matching.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList regions = new ArrayList<>(matching.size());
                    for (Map.Entry entry : (Set<Map.Entry>) matching.entrySet()) {
                        regions.add(((PrefixEntry) entry.getValue()).regionCode);
                    }
                    // No match becomes null, so the do-while retries with a longer prefix.
                    if (regions.isEmpty()) {
                        regions = null;
                    }
                    if (regions != null) {
                        // Prefer a region from the user's locales, else the first match.
                        int size = ((LocaleListHolder) locales.localeList).locales.size();
                        int index = 0;
                        while (true) {
                            if (index >= size) {
                                region = (String) PaymentMethodQueries.first(regions);
                                break;
                            }
                            Locale locale = locales.get(index);
                            if (regions.contains(locale.getCountry())) {
                                region = locale.getCountry();
                                break;
                            }
                            index++;
                        }
                    } else {
                        region = null;
                    }
                } while (region == null);
                // Reached only once a region is found; breaking out of the block instead leaves
                // formatter null.
                formatter = PhoneNumberFormatters.forRegion(region);
            } else if (initialCountry != null) {
                FormatRule rule = PhoneNumberFormatter.defaultRule;
                formatter = PhoneNumberFormatters.forRegion(initialCountry);
            }
        }
        PhoneNumberFieldState state;
        if (formatter != null) {
            String prefix = formatter.prefix();
            // The formatter's prefix is stripped both before and after filtering, and the stored
            // country comes from the formatter rather than from the argument.
            String strippedNumber = StringUtils.stripPrefix(prefix, formatter.filterInput(StringUtils.stripPrefix(prefix, number)));
            String region = formatter.countryCode();
            state = new PhoneNumberFieldState(strippedNumber, region, allowedLengths, strictMode, validationEnabled);
        } else {
            // Also taken when the number lacks "+" and no country was given, which leaves the
            // country null.
            state = new PhoneNumberFieldState(number, initialCountry, allowedLengths, strictMode, validationEnabled);
        }
        return state;
    }

    // Grows by half, clamped near the maximum array size.
    public static int newCapacity(int oldCapacity, int minCapacity) {
        // For oldCapacity 10 this gives 15, which is raised to minCapacity when that is larger,
        // such as 20.
        int capacity = oldCapacity + (oldCapacity >> 1);
        if (capacity - minCapacity < 0) {
            capacity = minCapacity;
        }
        // 2147483639 is Integer.MAX_VALUE - 8. The subtraction test still works after the growth
        // overflows: oldCapacity 1,500,000,000 sums to a negative number, the difference wraps
        // positive, and the result becomes 2147483639, or Integer.MAX_VALUE when minCapacity is
        // above that.
        if (capacity - 2147483639 > 0) {
            if (minCapacity > 2147483639) {
                capacity = Integer.MAX_VALUE;
            } else {
                capacity = 2147483639;
            }
        }
        return capacity;
    }

    public static FormSection sectionOf(FormElement element, Integer title) {
        return createSection(title, CollectionsUtils.listOf(element));
    }

    public static FormSection createSection(Integer title, List fields) {
        Iterable iterable = (Iterable) fields;
        ArrayList layouts = new ArrayList<>(ListExtensions.sizeOrDefault(iterable, 10));
        for (FormFieldElement element : (Iterable<FormFieldElement>) iterable) {
            layouts.add(element.getLayout());
        }
        // The section's identifier derives from the first field, so a first identifier "card"
        // names the section "card_section"; layouts come from every field in order.
        String name = ((FormFieldElement) PaymentMethodQueries.first(fields)).getIdentifier().value + "_section";
        FieldIdentifier identifier = FieldIdentifierFactory.create(name);
        FormSectionController controller = new FormSectionController(title, layouts);
        return new FormSection(identifier, fields, controller);
    }

    @Override
    public final Object get() {
        // Each call creates a new cached pool whose threads are named from the pattern;
        // releaseExecutor shuts down the executor that is handed back.
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
    }

    @Override
    public final void releaseExecutor(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    @Override
    public final int readInto(ReadableBuffer buffer, int length, Object destination, int value) {
        // Kind 20 reads a single unsigned byte and ignores length and destination. Other kinds
        // copy bytes into the destination ByteBuffer and return 0.
        switch (this.kind) {
            case 20:
                return buffer.readUnsignedByte();
            default:
                ByteBuffer byteBuffer = (ByteBuffer) destination;
                int limit = byteBuffer.limit();
                // Narrowing the limit to position + length caps the fill at length bytes, and the
                // old limit is restored afterward so the caller's buffer keeps its bounds.
                byteBuffer.limit(byteBuffer.position() + length);
                buffer.readBytes(byteBuffer);
                byteBuffer.limit(limit);
                return 0;
        }
    }

    @Override
    public final boolean test(Object obj) {
        return true;
    }

    @Override
    public final String toString() {
        // Only kinds 18 and 22 have fixed names; the rest use Object's default.
        switch (this.kind) {
            case 18:
                return "service config is unused";
            case 22:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    /**
     * Kinds 18, 20 and 22, which toString and readInto test for, are not in this list and become
     * 0, so only the one-argument constructor can produce them.
     */
    public ServiceKind(int kind, int marker) {
        // Kinds without a variant of their own fall back to 0.
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
            case 26:
            case 27:
            case 28:
            case 29:
                this.kind = kind;
                break;
            default:
                this.kind = 0;
                break;
        }
    }
}
