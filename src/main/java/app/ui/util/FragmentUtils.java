/*
 * Collects unrelated static helpers: string building with presized StringBuilders, ViewModel and
 * intent-extra lookup guarded by Kotlin null checks, creation of an Ads RemoteException, Binder
 * unwrapping, protobuf merging and Kotlin type queries. The helpers keep no state of their own and
 * need no call order. Some only return a new value, while others change the builder, parcel, map
 * or view they are given.
 */
package app.ui.util;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.music.MusicFragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzazh;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

public class FragmentUtils {
    /**
     * Shifts first, then scales, then adds base: value 5, offset 1, scale 2, base 3 gives (5 - 1)
     * * 2 + 3 = 11.
     */
    public static float scaleOffsetFloat(float value, float offset, float scale, float base) {
        return ((value - offset) * scale + base);
    }

    /**
     * Multiplies before the integer division, so truncation happens last: 7, 3, 2, 1 gives 21 / 2
     * + 1 = 11. A divisor of 0 throws ArithmeticException, and the product can overflow int before
     * the division.
     */
    public static int scaleOffsetInt(int value, int multiplier, int divisor, int base) {
        return value * multiplier / divisor + base;
    }

    /**
     * ViewModelProviders.of scopes the model to the activity's ViewModelStore, so repeated calls
     * with the same activity and class return the same instance. The Kotlin check throws with
     * message if get yields null.
     */
    public static ViewModel obtainViewModel(FragmentActivity activity, ViewModelProvider.Factory factory, Class modelClass, String message) {
        ViewModel model = ViewModelProviders.of(activity, factory).get(modelClass);
        Intrinsics.checkNotNullExpressionValue(model, message);
        return model;
    }

    /**
     * The activity is checked before getIntent and the intent before getExtras. The returned
     * Bundle itself is not checked and can be null when the intent has no extras.
     */
    public static Bundle getIntentExtras(FragmentActivity activity, String activityMessage, String intentMessage) {
        Intrinsics.checkNotNullExpressionValue(activity, activityMessage);
        Intent intent = activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, intentMessage);
        return intent.getExtras();
    }

    /**
     * The exception is returned, not thrown, so callers write "throw". Message and cause go only
     * to the Ads error log; the RemoteException carries neither.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable cause) {
        zzazh.zzc(message, cause);
        return new RemoteException();
    }

    /**
     * Reads one strong binder at the parcel's current position and then recycles the parcel, so
     * the caller must not use the parcel after this returns.
     */
    public static IObjectWrapper readStrongInterface(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * capacity only presizes the builder and never limits the result: prefix "id=" with value 7
     * gives "id=7" whatever the capacity.
     */
    public static String concatIntStrInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String concatIntStrIntStr(int capacity, String prefix, int value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    /**
     * Arguments are appended in parameter order, and a null String is appended as "null".
     */
    public static String concatIntStrIntStrInt(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String concatIntStrStr(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String concatIntStrStrStr(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String concatIntStrStrStrStr(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // RecyclerView.exceptionLabel() is package-private: the same text from its public members
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        // Returns the builder's whole content, including any text it held before this call, and
        // the builder keeps that text.
        return builder.toString();
    }

    /**
     * getCanonicalName returns null for local and anonymous classes, and StringBuilder then
     * appends the text "null".
     */
    public static String appendCanonicalName(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getCanonicalName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatStrInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStrUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * The fragment is rendered through its toString.
     */
    public static String concatStrFragmentStr(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStrStr(String first, String second) {
        return first + second;
    }

    public static String concatStrStrStr(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The builder keeps what was appended, so later appends continue after suffix.
     */
    public static String appendIntStr(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStrStr(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends the Kotlin class object of value's runtime implementation class, not the type that
     * value represents.
     */
    public static String appendClassName(KotlinTypeMarker value, StringBuilder builder) {
        builder.append(Reflection.getOrCreateKotlinClass(value.getClass()));
        return builder.toString();
    }

    /**
     * Same body as appendClassName; only the parameter type differs.
     */
    public static String appendSimpleClassName(TypeConstructorMarker value, StringBuilder builder) {
        builder.append(Reflection.getOrCreateKotlinClass(value.getClass()));
        return builder.toString();
    }

    /**
     * Returns the builder itself, left open for more appends, unlike the concat helpers, which
     * return a String.
     */
    public static StringBuilder newBuilderChar(char character) {
        return new StringBuilder().append(character);
    }

    public static StringBuilder newBuilderStr(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderStrIntStr(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * value goes through append(Object), so its toString gives the text.
     */
    public static StringBuilder newBuilderStrClassStr(String prefix, KotlinTypeMarker value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderStrKStr(String prefix, TypeConstructorMarker value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * The builder starts as a copy of source, so source is left unchanged. mergeFrom overwrites
     * singular fields that are set in other and adds other's repeated elements after source's.
     */
    public static ProtoBuf.Type copyAndAdd(ProtoBuf.Type source, ProtoBuf.Type other) {
        ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(source);
        builder.mergeFrom(other);
        return builder.build();
    }

    /**
     * getText keeps any styling spans of the string resource. getResources throws
     * IllegalStateException when the fragment is not attached to a context.
     */
    public static void setFragmentText(MusicFragment fragment, int resId, TextView view) {
        view.setText(fragment.getResources().getText(resId));
    }

    /**
     * Only key and entry are stored; value and checked are only passed to checkNotNull, and put runs after
     * both calls return. A repeated key replaces the entry but keeps its original position in the
     * LinkedHashMap.
     */
    public static void putCheckedEntry(String value, String valueMessage, Provider checked, String checkedMessage, LinkedHashMap map, String key, Provider entry) {
        Preconditions.checkNotNull(value, valueMessage);
        Preconditions.checkNotNull(checked, checkedMessage);
        map.put(key, entry);
    }

    /**
     * Returns nothing; the caller reads the joined text back from builder.
     */
    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static boolean getBooleanChecked(Flags.BooleanFlagField flag, int flags, String message) {
        // Reads this flag's value from the packed flags int.
        Boolean value = flag.get(flags);
        Intrinsics.checkNotNullExpressionValue(value, message);
        // Unboxing throws NullPointerException if flag.get returned null and the check returned normally.
        return value.booleanValue();
    }

    /**
     * True when the property's declared Kotlin type admits null, as for a String? property.
     */
    public static boolean isNullableType(KPropertyImpl.Accessor accessor) {
        return TypeUtils.isNullableType(accessor.getProperty().getDescriptor().getType());
    }

    /**
     * The digit count includes a minus sign: value -42 gives 3, and with 1, 2 and 3 added the
     * result is 9, a fitting capacity for the concat helpers.
     */
    public static int sumWithDigitCount(int value, int first, int second, int third) {
        return String.valueOf(value).length() + first + second + third;
    }

    /**
     * String.valueOf turns null into "null", so a null text counts as 4; "abc" with extra 2 gives
     * 5.
     */
    public static int strLengthPlus(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    /**
     * Same appends as concatIntStrStrStrStr, but returns the builder instead of a String, so more
     * text can follow.
     */
    public static StringBuilder buildFourStrings(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /**
     * Uses the builder's default capacity, so a long result may need the builder to grow.
     */
    public static StringBuilder newBuilderStrStr(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
