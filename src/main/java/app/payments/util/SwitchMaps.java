/*
 * Builds a set of int tables once, when the class loads, that turn an enum constant's ordinal into
 * a small case number for switch code. The static initializer fills each table in turn and then
 * stores it in a static final field. Class initialization finishes before any other class can read
 * those fields, so readers always see completed arrays. Each entry is written inside its own try
 * block that catches NoSuchFieldError. If a constant or companion field is missing at runtime,
 * only that slot stays 0 and the rest of the table is still filled. Case numbers start at 1, so 0
 * means the ordinal has no case.
 */
package app.payments.util;

import android.os.Parcelable;

import bank.BankAccountTypeCompanion;

import banking.BankAccountStatusCompanion;

import codes.TypeEnumCompanion;

import com.stripe.android.model.BankAccount;
import com.stripe.android.model.StripeIntent;

import lookup.StatusEnumCompanion;

import model.AccountKind;
import model.ActionKind;
import model.FlowStatus;
import model.MethodKind;
import model.ParcelableMode;
import model.ParcelableOption;
import model.PaymentCardBrand;
import model.SetupStatus;
import model.StepKind;
import model.TransferKind;

import unboxed.EnumOrdinals;

// Ordinal-to-case lookup tables used by switch statements over enums
public abstract class SwitchMaps
{
    /**
     * Indexed by StripeIntent.Status ordinal, with ordinals 0 to 6 holding cases in a shuffled
     * order: ordinal 5 gets case 1, 4 gets 2, 3 gets 3, 0 gets 4, 1 gets 5, 2 gets 6 and 6 gets 7.
     */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;
    /**
     * Only ordinals 0 and 2 get cases, 1 and 2 respectively; ordinal 1 and any later ordinal read
     * 0.
     */
    public static final int[] $SwitchMap$model$FlowStatus;
    /**
     * Ordinal 0 maps to case 1 and ordinal 1 to case 2.
     */
    public static final int[] $SwitchMap$model$SetupStatus;
    /**
     * The eight listed brands get cases 1 to 8 in the order AmericanExpress, DinersClub, Discover,
     * JCB, MasterCard, UnionPay, Visa, Unknown, wherever each sits in the enum.
     */
    public static final int[] $SwitchMap$model$PaymentCardBrand;
    /**
     * Twenty-five cases spread over ordinals 1 to 34; ordinals 0, 20 and 25 to 32 are never
     * written and read 0.
     */
    public static final int[] $SwitchMap$model$MethodKind;
    /**
     * Ordinals 0 to 5 map to cases 3, 2, 6, 1, 4 and 5 in that order, so ordinal 3 is case 1.
     */
    public static final int[] $SwitchMap$model$AccountKind;
    /**
     * Ordinals 0 to 4 map to cases 2, 3, 5, 4 and 1, so ordinal 4 is case 1.
     */
    public static final int[] $SwitchMap$com$stripe$android$model$BankAccount$Status;
    /**
     * Ordinal 2 is case 1 and ordinal 1 is case 2; ordinal 0 reads 0.
     */
    public static final int[] $SwitchMap$model$ParcelableOption;
    /**
     * Ordinal 1 is case 1 and ordinal 2 is case 2; ordinal 0 reads 0.
     */
    public static final int[] $SwitchMap$model$ParcelableMode;
    /**
     * Ordinal 0 is case 1 and ordinal 1 is case 2.
     */
    public static final int[] $SwitchMap$model$ActionKind;
    /**
     * Ordinals 0 to 6 get cases 1 to 7, except that ordinals 1 and 2 swap: ordinal 1 is case 3 and
     * ordinal 2 is case 2.
     */
    public static final int[] $SwitchMap$model$StepKind;
    /**
     * Same layout as the StepKind table: ordinal 1 is case 3, ordinal 2 is case 2, and the other
     * ordinals up to 6 get their ordinal plus one.
     */
    public static final int[] $SwitchMap$model$TransferKind;
    /**
     * Ordinal 1 is case 1, ordinal 0 is case 2 and ordinal 2 is case 3.
     */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Usage;

    static {
        // The length comes from the enum's runtime constant count, so every real ordinal is a
        // valid index and unwritten ones read 0. The literal indices below must stay below that
        // count. Otherwise the write throws ArrayIndexOutOfBoundsException, which no catch here
        // handles, and class initialization fails.
        int[] statusMap = new int[StripeIntent.Status.values().length];
        try {
            // No field is read in this block, so the entry is always written.
            statusMap[5] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The companion field read is the step in this block that can raise NoSuchFieldError.
            // If it does, the write is skipped and ordinal 4 stays 0. Reading the local has no
            // other effect.
            StatusEnumCompanion companion = StripeIntent.Status.b;
            statusMap[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = StripeIntent.Status.b;
            statusMap[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = StripeIntent.Status.b;
            statusMap[0] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = StripeIntent.Status.b;
            statusMap[1] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = StripeIntent.Status.b;
            statusMap[2] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = StripeIntent.Status.b;
            statusMap[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = statusMap;
        // Same pattern, with FlowStatus.Companion as the field read in each guarded block.
        int[] flowStatusMap = new int[FlowStatus.values().length];
        try {
            flowStatusMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = FlowStatus.Companion;
            flowStatusMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$FlowStatus = flowStatusMap;
        // SetupStatus.Companion is the field read guarding the second entry.
        int[] setupStatusMap = new int[SetupStatus.values().length];
        try {
            setupStatusMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = SetupStatus.Companion;
            setupStatusMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$SetupStatus = setupStatusMap;
        // The length covers every brand, including any that are not listed below, which then read
        // 0.
        int[] cardBrandMap = new int[PaymentCardBrand.values().length];
        try {
            // Here the index comes from ordinal() on the constant itself, so reordering
            // PaymentCardBrand keeps each brand on its case. If the constant is absent at runtime,
            // the field access throws NoSuchFieldError and the slot keeps 0.
            cardBrandMap[PaymentCardBrand.AmericanExpress.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardBrandMap[PaymentCardBrand.DinersClub.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardBrandMap[PaymentCardBrand.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardBrandMap[PaymentCardBrand.JCB.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardBrandMap[PaymentCardBrand.MasterCard.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardBrandMap[PaymentCardBrand.UnionPay.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardBrandMap[PaymentCardBrand.Visa.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            cardBrandMap[PaymentCardBrand.Unknown.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$PaymentCardBrand = cardBrandMap;
        // Literal indices tie this table to MethodKind's current declaration order. Inserting or
        // removing a constant ahead of ordinal 34 moves which constant each case number lands on.
        int[] methodKindMap = new int[MethodKind.values().length];
        try {
            methodKindMap[18] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[15] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[6] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[7] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[11] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[1] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[2] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[13] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[3] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[12] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[16] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[4] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[19] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[14] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[10] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[5] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[8] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[9] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[21] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[22] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            // Ordinal 33 needs MethodKind to have at least 34 constants.
            methodKindMap[33] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[17] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[23] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            // This is the highest index in any table, so MethodKind needs at least 35 constants
            // for the static initializer to complete.
            methodKindMap[34] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = MethodKind.Companion;
            methodKindMap[24] = 25;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$MethodKind = methodKindMap;
        // AccountKind.Companion is the guarding field read for all entries after the first.
        int[] accountKindMap = new int[AccountKind.values().length];
        try {
            accountKindMap[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = AccountKind.Companion;
            accountKindMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = AccountKind.Companion;
            accountKindMap[0] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = AccountKind.Companion;
            accountKindMap[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = AccountKind.Companion;
            accountKindMap[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = AccountKind.Companion;
            accountKindMap[2] = 6;
        } catch (NoSuchFieldError ignored) {}
        int[] bankAccountTypeMap = new int[BankAccount.Type.values().length];
        try {
            bankAccountTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            BankAccountTypeCompanion companion = BankAccount.Type.b;
            bankAccountTypeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$AccountKind = accountKindMap;
        // BankAccount.Status.b is the field read that guards the later entries.
        int[] bankAccountStatusMap = new int[BankAccount.Status.values().length];
        try {
            bankAccountStatusMap[4] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            BankAccountStatusCompanion companion = BankAccount.Status.b;
            bankAccountStatusMap[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            BankAccountStatusCompanion companion = BankAccount.Status.b;
            bankAccountStatusMap[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            BankAccountStatusCompanion companion = BankAccount.Status.b;
            bankAccountStatusMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            BankAccountStatusCompanion companion = BankAccount.Status.b;
            bankAccountStatusMap[2] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$stripe$android$model$BankAccount$Status = bankAccountStatusMap;
        // For the Parcelable enums, the guarded field read is CREATOR rather than a companion.
        int[] optionMap = new int[ParcelableOption.values().length];
        try {
            optionMap[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Parcelable.Creator<ParcelableOption> creator = ParcelableOption.CREATOR;
            optionMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$ParcelableOption = optionMap;
        // Ordinal 0 is never written here either, so it reads 0 like in the option table.
        int[] modeMap = new int[ParcelableMode.values().length];
        try {
            modeMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Parcelable.Creator<ParcelableMode> creator = ParcelableMode.CREATOR;
            modeMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$ParcelableMode = modeMap;
        // Only two ordinals are written, so any third ActionKind constant would read 0.
        int[] actionKindMap = new int[ActionKind.values().length];
        try {
            actionKindMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Reading ActionKind.UNKNOWN is the guarded step. If that constant is absent at
            // runtime, ordinal 1 stays 0.
            ActionKind actionKind = ActionKind.UNKNOWN;
            actionKindMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        int[] nextActionTypeMap = new int[StripeIntent.NextActionType.values().length];
        try {
            nextActionTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[6] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[3] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[8] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[4] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[1] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[7] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[9] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[10] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[12] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.NextActionType.b;
            nextActionTypeMap[11] = 13;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$ActionKind = actionKindMap;
        // StepKind.Companion is the field read in each guarded block after the first.
        int[] stepKindMap = new int[StepKind.values().length];
        try {
            stepKindMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StepKind.Companion;
            stepKindMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StepKind.Companion;
            stepKindMap[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StepKind.Companion;
            stepKindMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StepKind.Companion;
            stepKindMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StepKind.Companion;
            stepKindMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StepKind.Companion;
            stepKindMap[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$StepKind = stepKindMap;
        // TransferKind.Companion guards each entry after the first; the ordinal-to-case pattern
        // matches the StepKind table.
        int[] transferKindMap = new int[TransferKind.values().length];
        try {
            transferKindMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = TransferKind.Companion;
            transferKindMap[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = TransferKind.Companion;
            transferKindMap[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = TransferKind.Companion;
            transferKindMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = TransferKind.Companion;
            transferKindMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = TransferKind.Companion;
            transferKindMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusEnumCompanion companion = TransferKind.Companion;
            transferKindMap[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$model$TransferKind = transferKindMap;
        // StripeIntent.Usage.b is the guarded field read, and three slots are written.
        int[] usageMap = new int[StripeIntent.Usage.values().length];
        try {
            usageMap[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.Usage.b;
            usageMap[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            TypeEnumCompanion companion = StripeIntent.Usage.b;
            usageMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        // This is the last table stored in a field; the array built after it is not stored in any
        // field.
        $SwitchMap$com$stripe$android$model$StripeIntent$Usage = usageMap;
        int[] ordinalMap = new int[EnumOrdinals.values(6).length];
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinalMap[5] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
