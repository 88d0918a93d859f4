/*
 * Stands in for several enums by representing each constant as a 1-based int code. Lazily built,
 * class-locked arrays {1..n} list the valid codes, and the Copy methods hand them out as clones.
 * Switch tables map codes to names, flag values and booleans, and the FromName methods map exact
 * constant names back to codes. Most tables throw NullPointerException for a code they don't list;
 * crashTypeName and featureName instead reject only 0 (via toIndex) and return an unknown label
 * for other unlisted codes.
 */
package app.api.interceptors;

import java.util.Objects;

import com.facebook.FacebookSdk;

public class EnumHelper {

    /**
     * A shared cache of the 16 feature codes {1..16}, created on the first featureValues call.
     * featureValues returns this very array, so a write into it would change what every later
     * caller sees.
     */
    public static int[] featureOrdinals;
    /**
     * The same kind of lazily created cache, holding the 5 request-size codes {1..5}.
     */
    public static int[] requestSizeOrdinals;

    /**
     * The method and the inner block both lock the EnumHelper class monitor, so concurrent first
     * calls build the array only once.
     */
    public static synchronized int[] featureValues() {
        int[] iArr;
        synchronized (EnumHelper.class) {
            if (featureOrdinals == null) {
                featureOrdinals = newIntArray(16);
            }
            iArr = featureOrdinals;
        }
        return iArr;
    }

    /**
     * The reverse of featureFlag: walks codes 1..16 in order and returns the first whose flag
     * equals i. For example, 65536 gives 3 and 0 gives 2. A value with no match, such as 12345,
     * falls back to 1, the code whose flag is -1.
     */
    public static int featureFromValue(int i) {
        for (int i2 : featureValuesCopy()) {
            if (featureFlag(i2) == i) {
                return i2;
            }
        }
        return 1;
    }


    public static synchronized int[] requestSizeOptionValues() {
        int[] iArr;
        synchronized (EnumHelper.class) {
            if (requestSizeOrdinals == null) {
                requestSizeOrdinals = newIntArray(5);
            }
            iArr = requestSizeOrdinals;
        }
        return iArr;
    }

    /**
     * Returns a clone, so callers can sort or overwrite their copy without touching the shared
     * cache.
     */
    public static int[] requestSizeOptionValuesCopy() {
        return (int[]) requestSizeOptionValues().clone();
    }



    /**
     * Maps connection-state codes 1–4 to their names; any other code, including 0, throws
     * NullPointerException.
     */
    public static String connectionStateName(int i) {
        switch (i) {
            case 1:
                return "CONNECTING";
            case 2:
                return "CONNECTED";
            case 3:
                return "FAILED";
            case 4:
                return "IDEL";
            default:
                throw new NullPointerException();
        }
    }



    /**
     * Maps flush-reason codes 1–6 to their names; any other code throws NullPointerException.
     */
    public static String flushReasonName(int i) {
        switch (i) {
            case 1:
                return "EXPLICIT";
            case 2:
                return "TIMER";
            case 3:
                return "SESSION_CHANGE";
            case 4:
                return "PERSISTED_EVENTS";
            case 5:
                return "EVENT_THRESHOLD";
            case 6:
                return "EAGER_FLUSHING_EVENT";
            default:
                throw new NullPointerException();
        }
    }



    public static int mappingMethodValueOf(String str) {
        return mappingMethodFromName(str);
    }

    public static int actionTypeValueOf(String str) {
        return actionTypeFromName(str);
    }

    /**
     * Matching is exact and case-sensitive: "CLICK" gives 1, while "click" throws
     * IllegalArgumentException. A null name fails first, in requireNonNull, with the message "Name
     * is null".
     */
    public static int actionTypeFromName(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("CLICK")) {
            return 1;
        }
        if (str.equals("SELECTED")) {
            return 2;
        }
        if (str.equals("TEXT_CHANGED")) {
            return 3;
        }
        throw new IllegalArgumentException(String.valueOf("No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.").concat(String.valueOf(str)));
    }

    public static int loginBehaviorValueOf(String str) {
        return loginBehaviorFromName(str);
    }

    /**
     * The inverse of loginBehaviorName for its seven names; for example, "WEB_ONLY" goes to code 4
     * and loginBehaviorName(4) gives "WEB_ONLY" back.
     */
    public static int loginBehaviorFromName(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("NATIVE_WITH_FALLBACK")) {
            return 1;
        }
        if (str.equals("NATIVE_ONLY")) {
            return 2;
        }
        if (str.equals("KATANA_ONLY")) {
            return 3;
        }
        if (str.equals("WEB_ONLY")) {
            return 4;
        }
        if (str.equals("WEB_VIEW_ONLY")) {
            return 5;
        }
        if (str.equals("DIALOG_ONLY")) {
            return 6;
        }
        if (str.equals("DEVICE_AUTH")) {
            return 7;
        }
        throw new IllegalArgumentException(String.valueOf("No enum constant com.facebook.login.LoginBehavior.").concat(String.valueOf(str)));
    }

    public static String loginBehaviorName(int i) {
        switch (i) {
            case 1:
                return "NATIVE_WITH_FALLBACK";
            case 2:
                return "NATIVE_ONLY";
            case 3:
                return "KATANA_ONLY";
            case 4:
                return "WEB_ONLY";
            case 5:
                return "WEB_VIEW_ONLY";
            case 6:
                return "DIALOG_ONLY";
            case 7:
                return "DEVICE_AUTH";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Goes through toIndex, so code 0 throws NullPointerException and codes 1–3 map to the three
     * labels ("ThreadCheck" for 3). Any other code, negative or above 3, yields "Unknown" instead
     * of throwing.
     */
    public static String crashTypeName(int i) {
        switch (toIndex(i)) {
            case 0:
                return "CrashReport";
            case 1:
                return "CrashShield";
            case 2:
                return "ThreadCheck";
            default:
                return "Unknown";
        }
    }

    /**
     * Accepts only "MANUAL" (1) and "INFERENCE" (2); mappingMethodValueOf simply delegates here.
     */
    public static int mappingMethodFromName(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("MANUAL")) {
            return 1;
        }
        if (str.equals("INFERENCE")) {
            return 2;
        }
        throw new IllegalArgumentException(String.valueOf("No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.").concat(String.valueOf(str)));
    }

    /**
     * A clone of the shared feature codes; featureFromValue iterates this copy rather than the
     * cache.
     */
    public static int[] featureValuesCopy() {
        return (int[]) featureValues().clone();
    }
    /**
     * Maps feature codes 1–16 to fixed ints that strictly increase with the code and are all
     * distinct, which lets featureFromValue invert the table without ambiguity. Other codes throw
     * NullPointerException.
     */
    public static int featureFlag(int i) {
        switch (i) {
            case 1:
                return -1;
            case 2:
                return 0;
            case 3:
                return 65536;
            case 4:
                return 65792;
            case 5:
                return 66048;
            case 6:
                return 66304;
            case 7:
                return 66560;
            case 8:
                return 66561;
            case 9:
                return 66562;
            case 10:
                return 66816;
            case 11:
                return 131072;
            case 12:
                return 131328;
            case 13:
                return 131584;
            case 14:
                return 16777216;
            case 15:
                return 33554432;
            case 16:
                return 50331648;
            default:
                throw new NullPointerException();
        }
    }
    /**
     * Switches on the code minus one: code 2 gives "CoreKit" and 16 gives "PlacesKit". Code 1
     * lands on index 0, which has no case, so it returns "unknown", as codes above 16 do; code 0
     * throws NullPointerException.
     */
    public static String featureName(int i) {
        switch (toIndex(i)) {
            case 1:
                return "CoreKit";
            case 2:
                return "AppEvents";
            case 3:
                return "CodelessEvents";
            case 4:
                return "RestrictiveDataFiltering";
            case 5:
                return "AAM";
            case 6:
                return "PrivacyProtection";
            case 7:
                return "SuggestedEvents";
            case 8:
                return "PIIFiltering";
            case 9:
                return "EventDeactivation";
            case 10:
                return "Instrument";
            case 11:
                return "CrashReport";
            case 12:
                return "ErrorReport";
            case 13:
                return "LoginKit";
            case 14:
                return "ShareKit";
            case 15:
                return "PlacesKit";
            default:
                return "unknown";
        }
    }
    /**
     * Covers codes 1–5 only: 4 and 5 give true, 1–3 give false, and anything else throws
     * NullPointerException.
     */
    public static boolean isServerSide(int i) {
        switch (i) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            default:
                throw new NullPointerException();
        }
    }
    /**
     * Each flag table from here through isBeta covers codes 1–7 and throws NullPointerException
     * outside that range. Here codes 1, 2, 3 and 6 give true.
     */
    public static boolean isRestricted(int i) {
        switch (i) {
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return true;
            case 7:
                return false;
            default:
                throw new NullPointerException();
        }
    }
    /**
     * True only for codes 1 and 2.
     */
    public static boolean isPrivacySensitive(int i) {
        switch (i) {
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return false;
            default:
                throw new NullPointerException();
        }
    }
    /**
     * True only for code 7.
     */
    public static boolean isExperimental(int i) {
        switch (i) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return true;
            default:
                throw new NullPointerException();
        }
    }
    /**
     * True for codes 1, 2 and 6.
     */
    public static boolean isDeviceEnabled(int i) {
        switch (i) {
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return true;
            case 7:
                return false;
            default:
                throw new NullPointerException();
        }
    }
    /**
     * True for codes 1, 4 and 6.
     */
    public static boolean isDefaultEnabled(int i) {
        switch (i) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return false;
            case 6:
                return true;
            case 7:
                return false;
            default:
                throw new NullPointerException();
        }
    }
    /**
     * True for codes 1, 4, 5 and 6.
     */
    public static boolean isBeta(int i) {
        switch (i) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            case 7:
                return false;
            default:
                throw new NullPointerException();
        }
    }


    public static int compactionValueOf(String str) {
        return compactionFromName(str);
    }

    /**
     * Accepts AUTO, TEXT, BYTE and NUMERIC as codes 1–4. As with the other FromName methods, null
     * throws NullPointerException and any other text throws IllegalArgumentException.
     */
    public static int compactionFromName(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("AUTO")) {
            return 1;
        }
        if (str.equals("TEXT")) {
            return 2;
        }
        if (str.equals("BYTE")) {
            return 3;
        }
        if (str.equals("NUMERIC")) {
            return 4;
        }
        throw new IllegalArgumentException(String.valueOf("No enum constant com.google.zxing.pdf417.encoder.Compaction.").concat(String.valueOf(str)));
    }


    /**
     * Code 0 means no constant; failing here keeps it from becoming index -1 in toIndex.
     */
    public static void requireNonZero(int i) {
        if (i == 0) {
            throw new NullPointerException();
        }
    }
    /**
     * Turns a 1-based code into a 0-based index: 3 becomes 2 and 0 throws NullPointerException.
     * Every other value passes through, minus one, without a range check.
     */
    public static int toIndex(int i) {
        requireNonZero(i);
        return i - 1;
    }

    // Returns {1, 2, ..., i}
    public static int[] newIntArray(int i) {
        // A size of 0 yields an empty array; a negative size throws NegativeArraySizeException.
        int[] iArr = new int[i];
        for (int i2 = 0; i2 < i; i2++) {
            iArr[i2] = i2 + 1;
        }
        return iArr;
    }

    /**
     * Adds the 0-based index to the callback request code offset, which is read after the SDK is
     * checked to be initialized. Code 3 gives the offset + 2.
     */
    public static int featureBaseOffset(int i) {
        // Java evaluates the left operand first, so for code 0 the offset is read before toIndex
        // throws.
        return FacebookSdk.getCallbackRequestCodeOffset() + toIndex(i);
    }
}
