package app.ui.util;

import a0.b.k.v;
import a0.m.d.d_2;
import a0.p.y;
import a0.p.z_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.music.MusicFragment;

import d.d.a.e.f;
import d.f.b.c.f.r.h;
import d.f.b.c.k.a.qg1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

import w.a.a.a.u0.e.g0_2;
import w.a.a.a.u0.e.x0.b;
import w.a.a.a.u0.m.b1;
import w.a.a.a.u0.m.j1.k;
import w.v.c.i;
import w.v.c.w_2;

public class FragmentUtils {
    public static float scaleOffsetFloat(float value, float offset, float scale, float base) {
        // Shifts by offset, scales, then adds base: (5 - 1) * 2 + 10 = 18.
        return ((value - offset) * scale + base);
    }

    public static int scaleOffsetInt(int value, int multiplier, int divisor, int base) {
        // Multiplies before the integer division, so precision is kept but the product can
        // overflow int. (7, 3, 2, 1) gives 21 / 2 + 1 = 11, and a zero divisor throws
        // ArithmeticException.
        return value * multiplier / divisor + base;
    }

    public static y obtainViewModel(d_2 activity, z_2.b factory, Class modelClass, String message) {
        y model = v.a(activity, factory).a(modelClass);
        i.a(model, message);
        return model;
    }

    public static Bundle getIntentExtras(d_2 activity, String activityMessage, String intentMessage) {
        i.a(activity, activityMessage);
        Intent intent = activity.getIntent();
        i.a(intent, intentMessage);
        return intent.getExtras();
    }

    /**
     * The exception is returned, not thrown, so callers write "throw". Message and cause go only
     * to h.c; the RemoteException carries neither.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable cause) {
        h.c(message, cause);
        return new RemoteException();
    }

    public static d.f.b.c.h.a readStrongInterface(Parcel parcel) {
        // The binder must be read before recycle; after recycle the caller must not touch the
        // parcel again.
        d.f.b.c.h.a wrapper = d.f.b.c.h.a.a_2.a(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Capacity only sizes the initial buffer; a wrong value changes allocation, never the
     * resulting text.
     */
    public static String concatIntStrInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String concatIntStrIntStr(int capacity, String prefix, int value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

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

    /**
     * Mutates the caller's builder and returns its whole content, not just the appended part.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static String appendCanonicalName(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getCanonicalName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A null argument is concatenated as the text "null", not rejected.
     */
    public static String concatStrInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStrUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatStrFragmentStr(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStrStr(String first, String second) {
        return first + second;
    }

    public static String concatStrStrStr(String first, String second, String third) {
        return first + second + third;
    }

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

    public static String appendClassName(w.a.a.a.u0.m.j1.h value, StringBuilder builder) {
        builder.append(w_2.a(value.getClass()));
        return builder.toString();
    }

    public static String appendSimpleClassName(k value, StringBuilder builder) {
        builder.append(w_2.a(value.getClass()));
        return builder.toString();
    }

    public static StringBuilder newBuilderChar(char character) {
        // append(char) adds the character itself; passing the char to the StringBuilder
        // constructor would instead widen it to an int capacity.
        return new StringBuilder().append(character);
    }

    public static StringBuilder newBuilderStr(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderStrIntStr(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderStrClassStr(String prefix, w.a.a.a.u0.m.j1.h value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderStrKStr(String prefix, k value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static g0_2 copyAndAdd(g0_2 source, g0_2 other) {
        g0_2.c builder = g0_2.a(source);
        builder.a(other);
        return builder.b();
    }

    public static void setFragmentText(MusicFragment fragment, int resId, TextView view) {
        view.setText(fragment.M().getText(resId));
    }

    /**
     * Only key and entry are stored; value and checked are only passed to h.b, and put runs after
     * both calls return. A repeated key replaces the entry but keeps its original position in the
     * LinkedHashMap.
     */
    public static void putCheckedEntry(String value, String valueMessage, qg1 checked, String checkedMessage, LinkedHashMap map, String key, qg1 entry) {
        h.b(value, valueMessage);
        h.b(checked, checkedMessage);
        map.put(key, entry);
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static boolean getBooleanChecked(b.b_2 flag, int flags, String message) {
        Boolean value = flag.a(flags);
        i.a(value, message);
        // Unboxing throws NullPointerException if flag.a returned null and i.a returned normally.
        return value.booleanValue();
    }

    public static boolean isStubType(w.a.a.a.z_2.a type) {
        return b1.c(type.j().f().m());
    }

    public static int sumWithDigitCount(int value, int first, int second, int third) {
        return f.c(value) + first + second + third;
    }

    public static int strLengthPlus(String text, int extra) {
        // String.valueOf turns null into "null", so strLengthPlus("abc", 2) is 5 and
        // strLengthPlus(null, 2) is 6.
        return String.valueOf(text).length() + extra;
    }

    public static StringBuilder buildFourStrings(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilderStrStr(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
