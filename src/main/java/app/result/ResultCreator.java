/*
 * Serves as the Parcelable.Creator for many unrelated classes, choosing which one to build from
 * the type number given at construction. Numbers 0 to 28 each name one class, and any other value,
 * negative included, falls to the default branch and builds IdentityRecord. Each createFromParcel
 * branch reads values in exactly the order the matching class writes them. A Parcel holds no field
 * names, so a read out of step shifts every later value. newArray and createFromParcel share one
 * numbering, so a number must map to the same class in both.
 */
package app.result;

import report.Report;

import selection.Aborted;
import selection.Chosen;
import selection.Dismissed;
import selection.Idle;
import selection.Picked;
import selection.Rejected;
import selection.Selection;
import selection.Skipped;
import selection.Stopped;

import account.Account;
import account.Address;
import account.Batch;
import account.Bundle2;
import account.Credentials;
import account.Detail;
import account.Envelope;
import account.Group;
import account.Identity;
import account.IdentityRecord;
import account.Kind;
import account.Labeled;
import account.Limit;
import account.LinkUiState;
import account.Member;
import account.Meta;
import account.Pair;
import account.Paused;
import account.Policy;
import account.Profile;
import account.Resumed;
import account.Rule;
import account.Session;
import account.Settings;
import account.Token;

import reference.Reference;

import android.os.Parcel;
import android.os.Parcelable;

import app.selmenix.ChallengeUtils;
import app.remote.Timeline;
import app.ui.forms.Option;

import schedule.Schedule;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import attachment.Attachment;

import model.Channel;
import payments.CustomerState;
import model.Filter;
import model.Location;
import model.Media;
import model.PaymentMethodDescriptor;
import model.Version;

import notice.Notice;

import util.ParcelSets;

/**
 * Implements the raw Creator type, so both methods return Object and callers cast. Each class
 * whose CREATOR uses this needs its own number.
 */
public final class ResultCreator implements android.os.Parcelable.Creator {

    /**
     * Fixed at construction: 0 is Cancelled, 1 Completed, 2 Failed, 3 Report, and so on up to 28
     * Settings. Any other value means IdentityRecord.
     */
    public final int type;

    public ResultCreator(int i8) {
        super();
        this.type = i8;
    }

    /**
     * Returns an array of length i with every slot null, typed to the class for this number. A
     * negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new Cancelled[i];
            case 1:
                return new Completed[i];
            case 2:
                return new Failed[i];
            case 3:
                return new Report[i];
            case 4:
                return new Skipped[i];
            case 5:
                return new Stopped[i];
            case 6:
                return new Aborted[i];
            case 7:
                return new Selection[i];
            case 8:
                return new Chosen[i];
            case 9:
                return new Picked[i];
            case 10:
                return new Idle[i];
            case 11:
                return new Dismissed[i];
            case 12:
                return new Rejected[i];
            case 13:
                return new Paused[i];
            case 14:
                return new Resumed[i];
            case 15:
                return new Labeled[i];
            case 16:
                return new Pair[i];
            case 17:
                return new Session[i];
            case 18:
                return new Token[i];
            case 19:
                return new Credentials[i];
            case 20:
                return new Account[i];
            case 21:
                return new Profile[i];
            case 22:
                return new Member[i];
            case 23:
                return new Batch[i];
            case 24:
                return new Envelope[i];
            case 25:
                return new Bundle2[i];
            case 26:
                return new Group[i];
            case 27:
                return new Identity[i];
            case 28:
                return new Settings[i];
            // Any number outside 0 to 28 lands here, matching the default branch of
            // createFromParcel.
            default:
                return new IdentityRecord[i];
        }
    }

    /**
     * Reads one object of the class chosen by type, starting at the parcel's current position, and
     * leaves the position just past that object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int i = this.type;
        switch (i) {
            case 0: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Discards the single int that Cancelled.writeToParcel writes. Skipping it would
                // leave every later read one int behind.
                parcel.readInt();
                return Cancelled.INSTANCE;
            }
            case 1: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // The Response fields follow directly with no class name, which is why its CREATOR
                // is called instead of readParcelable.
                return new Completed((Response) Response.CREATOR.createFromParcel(parcel));
            }
            case 2: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Reads the Java-serialized error that Failed.writeToParcel wrote. The cast throws
                // ClassCastException if the stored object is not a Throwable.
                return new Failed((Throwable) parcel.readSerializable());
            }
            case 3: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Values read with readParcelable carry their class name and may come back null.
                // Timeline and Location are read through their CREATORs with no name and no null
                // marker, so the writer must always write them. The order is attachment, timeline,
                // descriptor, location, notice.
                Attachment attachment1 = (Attachment)parcel.readParcelable((ClassLoader)Report.class.getClassLoader());
                Timeline timeline = (Timeline)Timeline.CREATOR.createFromParcel(parcel);
                PaymentMethodDescriptor paymentMethodDescriptor = (PaymentMethodDescriptor)parcel.readParcelable((ClassLoader)Report.class.getClassLoader());
                Location location = (Location)Location.CREATOR.createFromParcel(parcel);
                Notice notice = (Notice)parcel.readParcelable((ClassLoader)Report.class.getClassLoader());
                boolean flag = parcel.readInt() != 0;
                // Nullable Integer stored as a presence flag, then the value. A flag of 0 gives
                // null, while 1 then 42 gives 42.
                Integer obj6 = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                String string2 = parcel.readString();
                // Element count, then the elements. A count of 0 yields an empty set, and a
                // negative count makes the LinkedHashSet constructor throw
                // IllegalArgumentException.
                int n = parcel.readInt();
                LinkedHashSet linkedHashSet = new LinkedHashSet(n);
                int j = 0;
                while (j != n) {
                    // readInto returns the next counter value, and the loop ends only when that
                    // equals n exactly. Each call must advance the counter so the loop can finish.
                    j = ParcelSets.readInto(parcel, linkedHashSet, j, 1);
                }
                return new Report(attachment1, timeline, paymentMethodDescriptor, location, notice, flag, obj6, string2, linkedHashSet);
            }
            case 4: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Same single-int read as case 0, for the Skipped singleton.
                parcel.readInt();
                return Skipped.INSTANCE;
            }
            case 5: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // The descriptor may be null, since readParcelable returns null for a null entry
                // written with writeParcelable.
                return new Stopped((PaymentMethodDescriptor)parcel.readParcelable((ClassLoader)Stopped.class.getClassLoader()));
            }
            case 6: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Serialized Throwable, read the same way as in case 2.
                return new Aborted((Throwable) parcel.readSerializable());
            }
            case 7: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Selection layout: two strings, a flag, a counted set, a flag, a Filter that may
                // be null, then a nullable Integer.
                String string3 = parcel.readString();
                String charSequence = parcel.readString();
                boolean n2 = parcel.readInt() != 0;
                int n = parcel.readInt();
                LinkedHashSet linkedHashSet = new LinkedHashSet(n);
                for (int j = 0; j != n; j = ParcelSets.readInto(parcel, linkedHashSet, j, 1)) {
                }
                boolean intent = parcel.readInt() != 0;
                Filter serializable = (Filter)parcel.readParcelable((ClassLoader)Selection.class.getClassLoader());
                Integer obj8 = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new Selection(string3, charSequence, n2, linkedHashSet, intent, serializable, obj8);
            }
            case 8: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Chosen here and Picked in case 9 share one layout: two strings, a flag, a
                // counted set, a flag, a string, then a nullable Integer.
                String obj3 = parcel.readString();
                String obj5 = parcel.readString();
                boolean n3 = parcel.readInt() != 0;
                int i2 = parcel.readInt();
                LinkedHashSet linkedHashSet = new LinkedHashSet(i2);
                for (int i3 = 0; i3 != i2; i3 = ParcelSets.readInto(parcel, linkedHashSet, i3, 1)) {
                }
                boolean n4 = parcel.readInt() != 0;
                String obj9 = parcel.readString();
                Integer count = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new Chosen(obj3, obj5, n3, linkedHashSet, n4, obj9, count);
            }
            case 9: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                String obj3 = parcel.readString();
                String obj5 = parcel.readString();
                boolean n5 = parcel.readInt() != 0;
                int i2 = parcel.readInt();
                LinkedHashSet linkedHashSet = new LinkedHashSet(i2);
                for (int i4 = 0; i4 != i2; i4 = ParcelSets.readInto(parcel, linkedHashSet, i4, 1)) {
                }
                boolean n6 = parcel.readInt() != 0;
                String obj10 = parcel.readString();
                Integer count = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                return new Picked(obj3, obj5, n5, linkedHashSet, n6, obj10, count);
            }
            case 10: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Singleton read: discards one int, as in case 0.
                parcel.readInt();
                return Idle.INSTANCE;
            }
            case 11: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Dismissed.INSTANCE;
            }
            case 12: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Serialized Throwable, read the same way as in case 2.
                return new Rejected((Throwable) parcel.readSerializable());
            }
            case 13: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Paused.INSTANCE;
            }
            case 14: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Resumed.INSTANCE;
            }
            case 15: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // A single string, which may be null because readString returns null for a null
                // written with writeString.
                return new Labeled(parcel.readString());
            }
            case 16: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the descriptor must come before the
                // detail in the parcel.
                return new Pair((PaymentMethodDescriptor)parcel.readParcelable(Pair.class.getClassLoader()), (Detail)parcel.readParcelable(Pair.class.getClassLoader()));
            }
            case 17: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // The inline reads run in argument order, left to right: link state, the Option
                // behind a presence flag, channel, version, and finally Settings through its
                // CREATOR.
                return new Session((LinkUiState)parcel.readParcelable((ClassLoader)Session.class.getClassLoader()), parcel.readInt() == 0 ? null : (Option)Option.CREATOR.createFromParcel(parcel), (Channel)parcel.readParcelable((ClassLoader)Session.class.getClassLoader()), (Version)parcel.readParcelable((ClassLoader)Session.class.getClassLoader()), (Settings)Settings.CREATOR.createFromParcel(parcel));
            }
            case 18: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                String serializable1 = parcel.readString();
                return new Token(serializable1, (Media)parcel.readParcelable((ClassLoader)Token.class.getClassLoader()));
            }
            case 19: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // A presence flag, then the enum name. A stored name that Kind.valueOf does not
                // accept makes the whole read fail.
                Kind obj = parcel.readInt() == 0 ? null : Kind.valueOf(parcel.readString());
                String obj12 = parcel.readString();
                String aliase3 = parcel.readString();
                String string4 = parcel.readString();
                // Nullable Long, using the same flag-then-value pattern as the nullable Integers.
                Long obj8 = null;
                if (parcel.readInt() != 0) {
                    obj8 = parcel.readLong();
                }
                String string5 = parcel.readString();
                // Meta is read through its CREATOR with no null marker, so the writer must always
                // write it.
                Meta meta = (Meta)Meta.CREATOR.createFromParcel(parcel);
                return new Credentials(obj, obj12, aliase3, string4, obj8, string5, meta);
            }
            case 20: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                LinkUiState linkUiState = (LinkUiState)parcel.readParcelable((ClassLoader)Account.class.getClassLoader());
                // Link state, then the Option behind its flag, then Credentials through its
                // CREATOR with no class name in front.
                return new Account(linkUiState, parcel.readInt() == 0 ? null : (Option)Option.CREATOR.createFromParcel(parcel), (Credentials)Credentials.CREATOR.createFromParcel(parcel));
            }
            case 21: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                LinkUiState linkUiState = (LinkUiState)parcel.readParcelable((ClassLoader)Profile.class.getClassLoader());
                // The last int becomes the boolean, and any nonzero value means true.
                return new Profile(linkUiState, parcel.readInt() == 0 ? null : (Option)Option.CREATOR.createFromParcel(parcel), (Channel)parcel.readParcelable((ClassLoader)Profile.class.getClassLoader()), (Version)parcel.readParcelable((ClassLoader)Profile.class.getClassLoader()), parcel.readInt() != 0);
            }
            case 22: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                LinkUiState linkUiState = (LinkUiState)parcel.readParcelable((ClassLoader)Member.class.getClassLoader());
                Option option = parcel.readInt() == 0 ? null : (Option)Option.CREATOR.createFromParcel(parcel);
                // Same opening as cases 20 and 21, followed by a customer state and a version,
                // each read with readParcelable.
                return new Member(linkUiState, option, (CustomerState)parcel.readParcelable((ClassLoader)Member.class.getClassLoader()), (Version)parcel.readParcelable((ClassLoader)Member.class.getClassLoader()));
            }
            case 23: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Schedule through its CREATOR, then a nullable Integer, a flag, and a counted set
                // read as in case 3.
                Schedule schedule = (Schedule)Schedule.CREATOR.createFromParcel(parcel);
                Integer count = null;
                if (parcel.readInt() != 0) {
                    count = parcel.readInt();
                }
                boolean bl7 = parcel.readInt() != 0;
                int n = parcel.readInt();
                LinkedHashSet linkedHashSet = new LinkedHashSet(n);
                int j = 0;
                while (j != n) {
                    j = ParcelSets.readInto(parcel, linkedHashSet, j, 1);
                }
                return new Batch(schedule, count, bl7, linkedHashSet);
            }
            case 24: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Serialized error first. The later cast to Throwable throws if the stored object
                // is something else.
                Object obj13 = parcel.readSerializable();
                Reference reference = (Reference)parcel.readParcelable((ClassLoader)Envelope.class.getClassLoader());
                ArrayList list;
                // Nullable list: a flag of 0 gives null, while a flag of 1 with a count of 0 gives
                // an empty list. Null and empty therefore survive the round trip as different
                // values.
                if (parcel.readInt() != 0) {
                    int n = parcel.readInt();
                    list = new ArrayList(n);
                    int j = 0;
                    while (j != n) {
                        // Each element is read with Envelope's class loader and may itself be
                        // null.
                        list.add(parcel.readParcelable(Envelope.class.getClassLoader()));
                        j++;
                    }
                } else {
                    list = null;
                }
                return new Envelope((Throwable)obj13, reference, list);
            }
            case 25: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Same layout as case 24 without the reference: a serialized error, then a
                // nullable counted list.
                Object obj8 = parcel.readSerializable();
                ArrayList list;
                if (parcel.readInt() != 0) {
                    int n = parcel.readInt();
                    list = new ArrayList(n);
                    int j = 0;
                    while (j != n) {
                        list.add(parcel.readParcelable(Bundle2.class.getClassLoader()));
                        j++;
                    }
                } else {
                    list = null;
                }
                return new Bundle2((Throwable)obj8, list);
            }
            case 26: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // A reference, then a nullable list using the same flag, count and elements
                // pattern as case 24.
                Reference reference = (Reference)parcel.readParcelable((ClassLoader)Group.class.getClassLoader());
                ArrayList list;
                if (parcel.readInt() != 0) {
                    int n = parcel.readInt();
                    list = new ArrayList(n);
                    int j = 0;
                    while (j != n) {
                        list.add(parcel.readParcelable(Group.class.getClassLoader()));
                        j++;
                    }
                } else {
                    list = null;
                }
                return new Group(reference, list);
            }
            case 27: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // Six strings evaluated left to right, so the first string in the parcel becomes
                // the first constructor argument.
                return new Identity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 28: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // One Address creator reads two addresses back to back, and the first one read
                // becomes the first argument. Policy, Rule and Limit follow, each read through its
                // own CREATOR.
                Parcelable.Creator<Address> creator = Address.CREATOR;
                return new Settings((Address)creator.createFromParcel(parcel), (Address)creator.createFromParcel(parcel), (Policy)Policy.CREATOR.createFromParcel(parcel), (Rule)Rule.CREATOR.createFromParcel(parcel), (Limit)Limit.CREATOR.createFromParcel(parcel));
            }
            default: {
                ChallengeUtils.checkNotNullParameter(parcel, "parcel");
                // An Identity behind a presence flag (0 gives null), followed by three strings
                // that may each be null.
                return new IdentityRecord(parcel.readInt() == 0 ? null : (Identity)Identity.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString());
            }
        }
    }
}
