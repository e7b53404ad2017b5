/*
 * Gathers stateless static helpers that other code calls instead of repeating small inline steps:
 * string and StringBuilder concatenation, SharedPreferences reads and writes, logging through
 * several SDK loggers, Kotlin null checks, list-row building, and binding form characters,
 * strings, colors and typefaces onto text views. The class has no fields, so nothing is shared
 * between calls except process-wide singletons such as ServiceLocator and FirebaseCrashlytics.
 * Many StringBuilder helpers change the caller's builder and return its whole contents, so
 * anything appended earlier shows up in the result. Resource-backed helpers resolve strings and
 * colors at call time, so they need a live Context.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.w;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzep;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.inmobi.media.r2;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;
import com.evtedor.livescores.presentation.ui.football.competition.top.players.TopPlayersCompetitionRow;
import com.evtedor.livescores.presentation.ui.football.competition.top.teams.TopTeamCompetitionRow;
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayersRow;
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow;
import com.wonderpush.sdk.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.wonderpush.sdk.inappmessaging.display.internal.injection.modules.InflaterConfigModule;

import app.privacy.StringUtils;
import app.consent.storage.BoolParser;
import app.privacy.ui.style.TextStyle;

import app.session.Dispatcher;
import app.session.ServiceLocator;
import app.session.Session;
import app.api.client.ServiceFactory;
import app.ui.adapter.AdapterItemRegistry;
import app.ui.adapter.BindableViewHolder;
import app.space.adapter.EmptyAdapter;
import app.datetime.AppUtils;
import app.di.factory2.ClientModule;
import app.di.module.names.NamesModule;
import app.di.module.labels.LabelsModule;
import app.di.module.labels.group.GroupLabelsModule;
import app.retry.RetryPolicy;

import ads.banner.BannerAdAdapter;
import app.basketball.summary.rows.BasketFormRowDelegate.FormRowViewHolder;
import app.di.component.AppSettings;
import app.match.summary.row.delegates.FormDelegate;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

import perform.goal.android.ui.main.GoalTextView;
import kotlin.text.Regex;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

/**
 * Small shared helpers for string building, logging, preferences and view binding.
 */
public class StringHelpers {
    public static void setBackgroundFromCharAt(String text, int index,
                                               FormRowViewHolder viewHolder,
                                               Context context, GoalTextView itemView) {
        // The single character at index chooses the result; getResultColor turns it into a color
        // resource id, and ContextCompat resolves that id against context to an ARGB int. Example:
        // text "WDL" with index 1 passes 'D'. An index outside 0..length-1 throws
        // StringIndexOutOfBoundsException before the view changes.
        itemView.setBackgroundColor(ContextCompat.getColor(context, viewHolder.getResultColor(text.charAt(index))));
    }

    public static String concatFourMixed(String first, int second, String third, int fourth) {
        // Java string concatenation writes the ints in decimal and turns null strings into "null",
        // so ("a", 1, "b", 2) gives "a1b2".
        return first + second + third + fourth;
    }

    public static String concatCharSandwich(String first, char second, String third) {
        // The char is appended as a character, not as its numeric code, so ("x", '-', "y") gives
        // "x-y".
        return first + second + third;
    }

    public static void setTextFromResource(BindableViewHolder viewHolder, int id, GoalTextView itemView) {
        // The id is resolved through the holder's context, not the view's. An unknown id throws
        // Resources.NotFoundException before setText runs.
        itemView.setText(viewHolder.getContext().getString(id));
    }

    public static void setTypefaceFromResource(BindableViewHolder viewHolder, int id, Context context, GoalTextView itemView) {
        // The string resolved from id through the holder's context is passed to
        // AppUtils.getTypeface along with the separate context argument, and the result is set on
        // the view.
        itemView.setTypeface(AppUtils.getTypeface(context, viewHolder.getContext().getString(id)));
    }

    public static String buildIntStringInt(int capacity, String text, int value) {
        // capacity only sizes the builder's first buffer and never appears in the output: capacity
        // 16 with ("a", 5) gives "a5". A negative capacity throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static void putStringPref(SharedPreferences sp, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the value, but no success or failure is reported.
        sp.edit().putString(key, value).apply();
    }

    public static void trackEvent(String first, String second, w logger, String tag) {
        // first and second are joined with no separator, and tag is passed unchanged as the first
        // argument to the logger's b.
        logger.b(tag, first + second);
    }

    public static void setTextColorFromCharAtB(String text, int index, FormDelegate.FormViewHolder viewHolder, Context context, GoalTextView itemView) {
        // Follows the same flow as the FormRowViewHolder color helpers, but
        // FormDelegate.FormViewHolder.formTextColor maps the character to the color resource id.
        itemView.setTextColor(ContextCompat.getColor(context, viewHolder.formTextColor(text.charAt(index))));
    }

    /**
     * Appends in place and returns nothing. The long is written in decimal, so ("id=", 42L, ";")
     * adds "id=42;".
     */
    public static void appendLongSeparated(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static void registerActionHandler(AdapterItemRegistry delegates) {
        // Each call passes a new EmptyAdapter instance, so calling twice hands the registry two
        // separate delegates.
        delegates.addDelegate(new EmptyAdapter());
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static void startSession(Session session, String key, boolean value, Dispatcher dispatcher, Session target) {
        // Order is fixed: the flag is stored in session through BoolParser first, and only then is
        // the dispatcher's task for target created and executed. session and target may be
        // different objects.
        BoolParser.putBoolean(session, key, value);
        dispatcher.create(target).execute();
    }

    public static void logWithSession(int first, int second, String message, boolean flag) {
        // The logger is looked up from the ServiceLocator singleton on every call, so the locator
        // must be set up before this runs. All four arguments pass through unchanged.
        ServiceLocator.getInstance().getLogger().log(first, second, message, flag);
    }

    public static void logExceptionMessage(Exception exception, StringBuilder builder, int level, String tag) {
        // The exception message is appended to the caller's builder and stays there afterwards; a
        // null message appends "null". level and tag go unchanged to OTLogger.a.
        builder.append(exception.getMessage());
        OTLogger.a(level, tag, builder.toString());
    }

    public static String appendSimpleNames(Class clazz, StringBuilder builder, String middle, String suffix) {
        // The simple name appears twice, around middle. For String.class with middle " vs " and an
        // empty suffix, this adds "String vs String" after whatever the builder already held.
        // Anonymous classes have an empty simple name.
        builder.append(clazz.getSimpleName());
        builder.append(middle);
        builder.append(clazz.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    public static HashMap singletonMap(String key, String value) {
        // Returns a new mutable raw HashMap, so callers may add more entries. HashMap accepts a
        // null key or value.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void requireAllNonNull(String first, String firstName, String second, String secondName, String third, String thirdName) {
        // Each value is checked against its own parameter name. The first null throws from
        // Intrinsics with that name in the message, and the later checks do not run.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static boolean readBoolPref(Boolean defaultValue, SharedPreferences sp, String key, boolean value) {
        // The preference is stored as a string, not a boolean. When key is absent,
        // defaultValue.toString() ("true" or "false") is read instead, and the text goes to
        // BoolParser.parseBoolean with value. A null defaultValue throws NullPointerException even
        // when key exists, and a non-string value under key makes getString throw
        // ClassCastException.
        return BoolParser.parseBoolean(sp.getString(key, defaultValue.toString()), value);
    }

    /**
     * The (name, default in milliseconds) pair of an AppLovin settings key; the SDK's key class sits
     * in a package that its class com.applovin.impl.sdk.d hides from Java sources.
     */
    public static java.util.Map.Entry<String, Long> createMillisKey(TimeUnit timeUnit, long time, String key) {
        // Example: (TimeUnit.SECONDS, 30, key) gives the entry key → 30000L. toMillis saturates at
        // Long.MAX_VALUE for huge inputs instead of overflowing.
        return new java.util.AbstractMap.SimpleImmutableEntry<>(key, Long.valueOf(timeUnit.toMillis(time)));
    }

    public static void setTextViewResource(BindableViewHolder viewHolder, int id, TextView itemView) {
        // Uses the same lookup as setTextFromResource, but targets a plain TextView.
        itemView.setText(viewHolder.getContext().getString(id));
    }

    public static RemoteException newRemoteException(String message, Throwable cause) {
        // message and cause are passed only to zzbzo.zzh. The RemoteException returned afterwards
        // is built with no message and no cause.
        zzbzo.zzh(message, cause);
        return new RemoteException();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static void bindListItem(List list, String str, BindableViewHolder viewHolder, String str2, int pos) {
        // Both null checks run before the lookup, so a null list or holder fails with its own
        // parameter name. A pos outside the list throws IndexOutOfBoundsException from get.
        Intrinsics.checkNotNullParameter(list, str);
        Intrinsics.checkNotNullParameter(viewHolder, str2);
        viewHolder.bind(list.get(pos));
    }

    public static String appendLongString(StringBuilder builder, long value, String suffix) {
        // On an empty builder, (7L, "ms") returns "7ms", and the builder keeps that text.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void logDebug(zzfy measurement, String message) {
        // This helper, logWarning and logError differ only in the accessor called after zzay()
        // (zzd, zzj or zzk) before zza receives the message.
        measurement.zzay().zzd().zza(message);
    }

    public static IObjectWrapper readBinder(Parcel parcel) {
        // The binder is read before the parcel is recycled. After this returns, the caller must
        // not use the parcel again.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static SharedPreferences getActivityPrefs(String prefix, String suffix, FragmentActivity activity, int mode) {
        // The preferences file name is prefix followed directly by suffix. Calls with equal names
        // on the same app share one underlying file.
        return activity.getSharedPreferences(prefix + suffix, mode);
    }

    public static ArrayList newEmptyArrayList(List list, String str) {
        // list is only null-checked under the name str. The returned list is new, empty and
        // unrelated to list.
        Intrinsics.checkNotNullExpressionValue(list, str);
        return new ArrayList();
    }

    public static void addTeamPlayerRow(TopPlayerContent content, ArrayList rows) {
        // Wraps content in a new TeamTopPlayersRow and adds it at the end of rows.
        rows.add(new TeamTopPlayersRow(content));
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment is rendered with its toString(), and a null fragment becomes "null".
        return prefix + fragment + suffix;
    }

    public static String getFragmentString(Fragment fragment, int id, String str) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // works only while the fragment has a context.
        String string = fragment.requireContext().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }

    public static void checkAndLogError(String text, String value, Exception ex, String message) {
        // Throws from Intrinsics, naming value, when text is null.
        Intrinsics.checkNotNullExpressionValue(text, value);
        Intrinsics.stringPlus(message, ex.getMessage());
    }

    public static void setTypefaceOnTextView(BindableViewHolder viewHolder, int id, Context context, TextView itemView) {
        int id1 = id;
        itemView.setTypeface(AppUtils.getTypeface(context, viewHolder.getContext().getString(id1)));
    }

    public static String appendAndConcat(StringBuilder builder, String appended, String prefix, StringBuilder other) {
        // The two outputs are independent. appended goes into builder, while the returned string
        // is prefix followed by the current contents of other. builder's contents are not in the
        // result unless other is the same object.
        builder.append(appended);
        return prefix + other;
    }

    public static String appendStringResource(Context context, int id, Object[] args, StringBuilder builder, String value) {
        // args fill the placeholders of the resource's format string. Example: a resource "%1$d
        // items" with args {3} and value "." appends "3 items.", and then the whole builder
        // content is returned.
        builder.append(context.getString(id, args));
        builder.append(value);
        return builder.toString();
    }

    public static void logwarnTag(int code, String message, int code2, String tag) {
        int data = code;
        // code only sets the builder's first capacity and does not appear in the logged text,
        // which is message followed by code2 in decimal. A negative code throws
        // NegativeArraySizeException before anything is logged.
        Log.w(tag, new StringBuilder(data).append(message).append(code2).toString());
    }

    public static void setTextFromCharAt(String text, int index, FormRowViewHolder viewHolder, GoalTextView itemView) {
        // The label comes from the holder's getResultLabel for the single character. Unlike the
        // color helpers, no Context lookup happens here.
        itemView.setText(viewHolder.getResultLabel(text.charAt(index)));
    }

    public static void addTeamCompetitionRow(TopTeamContent content, List rows) {
        // Adds one new row wrapping content at the end of rows. rows is a raw List, so the call
        // does not check the types of elements already in it.
        rows.add(new TopTeamCompetitionRow(content));
    }

    public static void addTopPlayerRow(com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent content, List rows) {
        // Builds the same row type as addCompetitionPlayerRow, but accepts any List instead of
        // only ArrayList.
        rows.add(new com.evtedor.livescores.presentation.ui.football.competition.top.players.TopPlayersCompetitionRow(content));
    }

    public static String appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        // Returns the builder's whole content, including anything appended before. Null arguments
        // each add "null".
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String formatChecked(Object[] args, int length, String message, String str) {
        // Only the first length args are used. Arrays.copyOf pads with nulls when length exceeds
        // args.length, so ("%s-%s", {"a"}, 2) gives "a-null". A negative length throws
        // NegativeArraySizeException, and too few arguments for the pattern throw
        // MissingFormatArgumentException. Formatting uses the default locale.
        String msgFormat = String.format(message, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(msgFormat, str);
        return msgFormat;
    }

    public static void setTypefaceTextView(BindableViewHolder viewHolder, int id, Context context, TextView itemView) {
        itemView.setTypeface(AppUtils.getTypeface(context, viewHolder.getContext().getString(id)));
    }

    public static int sumFour(int first, int second, int third, int fourth) {
        // int addition wraps on overflow: (Integer.MAX_VALUE, 1, 0, 0) gives Integer.MIN_VALUE.
        return first + second + third + fourth;
    }

    public static String randomUuidChecked(String uuid) {
        // Each call returns a fresh random version-4 UUID in 36-character hyphenated form. uuid is
        // only the name used by the null check.
        String strOne = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(strOne, uuid);
        return strOne;
    }

    public static void logJsonError(String message, JSONException jsonException, int level, String tag) {
        // The exception is rendered with toString(), so its class name and message follow message
        // directly in the logged text.
        OTLogger.a(level, tag, message + jsonException);
    }

    public static InAppMessageLayoutConfig createLayoutConfig(InflaterConfigModule module) {
        // module is only null-checked. The result is always a new InAppMessageLayoutConfig built
        // with its no-argument constructor.
        Objects.requireNonNull(module);
        return new InAppMessageLayoutConfig();
    }

    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        // Does the same appends as appendFourStrings but returns nothing, so no String is built.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static ImmutableMap.Builder putGroupLabelResource(GroupLabelsModule module, Resources resource, String value, int id, String str, ImmutableMap.Builder builder, Class clazz) {
        // Resolves id to a string and puts it under clazz, returning the same builder for
        // chaining. Guava's ImmutableMap.Builder rejects null keys and values at put, and a key
        // put twice makes build() throw IllegalArgumentException.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(resource, value);
        String string = resource.getString(id);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return builder.put(clazz, string);
    }

    public static void setTextColorFromCharAt(String text, int index, FormRowViewHolder viewHolder, Context context, GoalTextView itemView) {
        // The color comes from getResultTextColor instead of getResultColor. Otherwise the
        // character lookup and ContextCompat resolution match setBackgroundFromCharAt.
        itemView.setTextColor(ContextCompat.getColor(context, viewHolder.getResultTextColor(text.charAt(index))));
    }

    public static ImmutableMap.Builder putLabelResource(LabelsModule module, Resources resources, String value, int id, String str, ImmutableMap.Builder builder, Class clazz) {
        // Runs the same steps as putGroupLabelResource, keyed by clazz. The local copies do not
        // change the result.
        String str2 = str;
        Class ar = clazz;
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(resources, value);
        String string = resources.getString(id);
        Intrinsics.checkNotNullExpressionValue(string, str2);
        return builder.put(ar, string);
    }

    public static ImmutableMap.Builder putNameResource(NamesModule module, Resources resources, String value, int id, String str, ImmutableMap.Builder builder, Class clazz) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(resources, value);
        String string = resources.getString(id);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return builder.put(clazz, string);
    }

    public static String stringValueOf(String value) {
        // Concatenating with an empty literal turns a null value into "null" instead of throwing.
        return "" + value;
    }

    public static String appendContextString(Context context, StringBuilder builder, String suffix) {
        // context.toString() is called directly, so a null context throws NullPointerException
        // instead of appending "null".
        builder.append(context.toString());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderChar(char value) {
        // The char is appended as text, so 'x' gives a builder holding "x". It is not used as a
        // capacity the way the StringBuilder(int) constructor would treat a number.
        return new StringBuilder().append(value);
    }

    public static void putJsonString(JSONObject object, SharedPreferences.Editor editor, String key) {
        // The JSON is stored as its compact string form. apply() commits it together with any
        // other edits already pending on the same editor, and writes to disk in the background.
        editor.putString(key, object.toString()).apply();
    }

    public static String concatType(String text, Type type) {
        // The Type is rendered with toString(), so String.class appears as "class
        // java.lang.String".
        return text + type;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatLong(String text, long value) {
        return text + value;
    }

    public static void setBackgroundFromCharAtB(String text, int index, FormDelegate.FormViewHolder viewHolder, Context context, GoalTextView itemView) {
        // Uses formColor on FormDelegate.FormViewHolder to get the background color resource for
        // the character, then resolves it through context.
        itemView.setBackgroundColor(ContextCompat.getColor(context, viewHolder.formColor(text.charAt(index))));
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder newBuilderFrom(String value) {
        // A null value appends "null" rather than throwing.
        return new StringBuilder().append(value);
    }

    public static String appendBoolChar(StringBuilder builder, boolean value, char suffix) {
        // (true, ';') appends "true;", and the whole builder content is returned.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderFive(String first, int second, String third, int fourth, String fifth) {
        // ("a", 1, "b", 2, "c") gives a builder holding "a1b2c". The builder is returned
        // unfinished so callers can keep appending.
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static boolean getNonNullBoolean(Flags.BooleanFlagField flag, int flags, String str) {
        // The explicit check fails first with str in the message when flag.get returns null.
        // Otherwise the Boolean is unboxed into the return value.
        Boolean value = flag.get(flags);
        Intrinsics.checkNotNullExpressionValue(value, str);
        return value;
    }

    public static void setTypefaceFromContext(Context context, int id, Context typefaceContext, GoalTextView itemView) {
        // The string id is resolved through context, while the typeface lookup uses
        // typefaceContext. The two contexts may differ.
        itemView.setTypeface(AppUtils.getTypeface(typefaceContext, context.getString(id)));
    }

    public static void putFourIntsInMap(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        // The ints are autoboxed to Integer. A repeated key keeps only the later value, so equal
        // firstKey and secondKey leave secondValue.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static void logJsonToString(JSONException exception, StringBuilder builder, int level, String tag) {
        // JSONException.toString() includes the class name before the message, unlike
        // logJsonMessage, which appends only getMessage().
        builder.append(exception.toString());
        OTLogger.a(level, tag, builder.toString());
    }

    public static void putBoolPref(SharedPreferences sp, String key, boolean value) {
        // Same asynchronous apply() behaviour as putStringPref, but for a boolean value.
        sp.edit().putBoolean(key, value).apply();
    }

    public static void setTextFromCharAtB(String text, int index, FormDelegate.FormViewHolder viewHolder, GoalTextView itemView) {
        // The text comes from formLabel on FormDelegate.FormViewHolder for the single character at
        // index.
        itemView.setText(viewHolder.formLabel(text.charAt(index)));
    }

    public static String concatUri(String text, Uri uri) {
        // The Uri is rendered with toString(), and a null uri becomes "null".
        return text + uri;
    }

    public static void appendToStringTwo(TextStyle style, StringBuilder builder, String suffix) {
        // style.toString() is called directly, so a null style throws NullPointerException.
        builder.append(style.toString());
        builder.append(suffix);
    }

    public static String concatStringIntString(String first, int second, String third) {
        return first + second + third;
    }

    public static Object getService(ClientModule clientModule, ServiceFactory factory, String value, Class aClass) {
        // clientModule is only null-checked. The result is whatever factory.create returns for
        // aClass, typed as Object, so callers must cast it.
        Objects.requireNonNull(clientModule);
        Intrinsics.checkNotNullParameter(factory, value);
        return factory.create(aClass);
    }

    public static String concatIntWithString(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static void logWarning(zzfy measurement, String message) {
        measurement.zzay().zzj().zza(message);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        // Appends a description of the view, its adapter, layout manager and context, each
        // rendered with toString(); a missing adapter or layout manager prints as "null". The
        // return includes the builder's earlier content.
        builder.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter()).append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return builder.toString();
    }

    public static View inflateView(ViewGroup parent, int id, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent's context, but the layout is inflated against root. When
        // attachToRoot is true, the returned view is root, not the new layout.
        return LayoutInflater.from(parent.getContext()).inflate(id, root, attachToRoot);
    }

    public static LayoutInflater cloneInflaterWithTheme(Context context, int id, LayoutInflater inflater) {
        // Views inflated with the returned inflater use theme id layered over context. The
        // inflater passed in is not changed.
        return inflater.cloneInContext(new ContextThemeWrapper(context, id));
    }

    public static void addCompetitionPlayerRow(TopPlayerCompetitionContent content, ArrayList rows) {
        // Wraps content in a new TopPlayersCompetitionRow and adds it at the end of rows.
        rows.add(new TopPlayersCompetitionRow(content));
    }

    public static Date parseDate(AppSettings settings, DateTimeFormatter dateTimeFormatter, String value) {
        // withLocale returns a new formatter, so the settings locale applies only to this parse.
        // An unparseable value throws IllegalArgumentException.
        Locale locale = settings.getLocale();
        DateTimeFormatter withLocale = dateTimeFormatter.withLocale(locale);
        return DateTime.parse(value, withLocale).toDate();
    }

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Multiplies before dividing, in int arithmetic: (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 =
        // 11. A divisor of 0 throws ArithmeticException, and a large product can overflow.
        return value * multiplier / divisor + offset;
    }

    public static Observable withTimeout(int first, int second, Observable source) {
        // Errors from source go through retryWhen to a RetryPolicy built from first and second.
        // The policy is created before the null check on source.
        RetryPolicy policy = new RetryPolicy(first, second);
        Objects.requireNonNull(source);
        return source.retryWhen(policy);
    }

    public static float scaleRange(float value, float start, float scale, float offset) {
        // Maps value linearly: (5, 2, 10, 1) gives (5 - 2) * 10 + 1 = 31.
        return (value - start) * scale + offset;
    }

    public static StringBuilder newBuilderThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder newBuilderWithLong(int capacity, String name, long time, String suffix) {
        // capacity only sizes the buffer: ("t=", 5L, "s") gives a builder holding "t=5s".
        return new StringBuilder(capacity).append(name).append(time).append(suffix);
    }

    public static void logJsonMessage(JSONException ex, StringBuilder builder, int level, String tag) {
        builder.append(ex.getMessage());
        OTLogger.a(level, tag, builder.toString());
    }

    public static StringBuilder checkedNewBuilder(String value, String str) {
        // value is only null-checked under the name str. The returned builder is empty and does
        // not start with value.
        Intrinsics.checkNotNullExpressionValue(value, str);
        return new StringBuilder();
    }

    public static StringBuilder buildWithType(String prefix, KotlinTypeMarker type, String suffix) {
        // The type marker is rendered with its toString() between prefix and suffix.
        return new StringBuilder().append(prefix).append(type).append(suffix);
    }

    public static String concatFourStrings(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String substringBetween(int i, int i2, String str, int i3) {
        // Returns str from i3 up to, but not including, i + i2. Example: ("abcdef", i=1, i2=3,
        // i3=2) gives "cd". An end before i3 or beyond the length throws
        // StringIndexOutOfBoundsException.
        return str.subSequence(i3, i + i2).toString();
    }

    public static String appendStringChar(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static SharedPreferences getPrefsByName(String name,
                                                   String suffix, Context context, int mode) {
        // The file name is name followed directly by suffix, as in getActivityPrefs but for any
        // Context.
        return context.getSharedPreferences(name + suffix, mode);
    }

    public static void logConcatenated(String first, String second, int level, String tag) {
        OTLogger.a(level, tag, first + second);
    }

    public static void logCharMessage(String text, int value, String tag) {
        // value is appended in decimal, not as a character, so ("x", 65) logs "x65".
        zzep.zze(tag, text + value);
    }

    public static int valueOfLength(String str, int value) {
        String valueOf = String.valueOf(str);
        // A null str becomes "null" through String.valueOf(Object), so (null, 2) gives 6, and
        // ("abc", 1) gives 4.
        return value + valueOf.length();
    }

    public static void recordException2(Exception exception) {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        // Records the exception in Crashlytics as non-fatal and also prints its stack trace to
        // standard error.
        instance.recordException(exception);
        exception.printStackTrace();
    }

    public static void reportJsonError(JSONException jsonException, r2 callback) {
        // Does the same wrapping as reportException, but accepts only a JSONException.
        callback.a(new com.inmobi.media.s1(jsonException));
    }

    public static String buildFiveMixed(int capacity, String first, int second, String third, int fourth) {
        // capacity only sizes the buffer: ("a", 1, "b", 2) gives "a1b2".
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static int hashListMix(List list, int offset, int multiplier) {
        // Lists with equal elements in order give equal results. An empty List.hashCode() is 1, so
        // (empty, 2, 31) gives 93. The int math wraps on overflow.
        return (list.hashCode() + offset) * multiplier;
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void setTextWithResourceId(BindableViewHolder viewHolder, int id, GoalTextView itemView) {
        itemView.setText(viewHolder.getContext().getString(id));
    }

    public static String appendIntString(StringBuilder builder, int value, String suffix) {
        // (5, "px") appends "5px" and returns the builder's whole content.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void setTypefaceFromResourceF(BindableViewHolder viewHolder, int id, Context context, GoalTextView itemView) {
        int id1 = id;
        itemView.setTypeface(AppUtils.getTypeface(context, viewHolder.getContext().getString(id1)));
    }

    public static StringBuilder newBuilderFive2(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void logError(zzfy measurement, String message) {
        measurement.zzay().zzk().zza(message);
    }

    public static Bundle newBundleWith(String key, String value) {
        // Each call returns a new Bundle holding just this one string entry.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static StringBuilder newBuilderStringIntString(String first, int second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static void reportException(Exception ex, r2 callback) {
        callback.a(new com.inmobi.media.s1(ex));
    }

    public static Gson createGson() {
        // Builds a Gson with default settings on every call. Gson instances are thread-safe, so a
        // caller may keep one and reuse it.
        return new GsonBuilder().create();
    }

    public static int hashStringMix(String text, int offset, int multiplier) {
        // "a".hashCode() is 97, so ("a", 3, 31) gives 100 * 31 = 3100. The int math wraps on
        // overflow.
        return (text.hashCode() + offset) * multiplier;
    }

    public static void setTypefaceFromResourceG(BindableViewHolder viewHolder, int id, Context context, GoalTextView itemView) {
        int id1 = id;
        itemView.setTypeface(AppUtils.getTypeface(context, viewHolder.getContext().getString(id1)));
    }

    public static String buildFour(int capacity, String value, String str, String str2) {
        // capacity only sizes the buffer: ("a", "b", "c") gives "abc".
        return new StringBuilder(capacity).append(value).append(str).append(str2).toString();
    }

    public static String appendTwoChars(StringBuilder builder, String text, char first, char second) {
        // (" ", '(', ')') appends " ()" and returns the builder's whole content.
        builder.append(text);
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static FieldDescriptor withProtoTag(int tag, FieldDescriptor.Builder builder) {
        // Attaches an AtProtobuf property carrying the given tag number to the field descriptor,
        // then builds it.
        return builder
                .withProperty(AtProtobuf.builder().tag(tag).build())
                .build();
    }

    public static void logBooleanMessage(String message, boolean value, int level, String tag) {
        // The boolean is rendered as "true" or "false" right after message.
        OTLogger.a(level, tag, message + value);
    }

    public static void addMoreRow(ArrayList rows) {
        // The MoreRow takes no content and is added at the end of rows.
        rows.add(new MoreRow());
    }

    public static String appendObjectString(StringBuilder builder, Object value, String suffix) {
        // The value is appended through String.valueOf, so null becomes "null".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderFourStrings(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static void appendCharSeparated(StringBuilder builder, String prefix, char separator, String suffix) {
        // The separator is appended as a character between prefix and suffix, so ("a", ',', "b")
        // adds "a,b".
        builder.append(prefix);
        builder.append(separator);
        builder.append(suffix);
    }

    public static Object getListItemChecked(zzbl command, int count, List args, int index) {
        // zzh.zzh receives the command's name(), count and args first, and only then is args read
        // at index. An index outside the list throws IndexOutOfBoundsException.
        zzh.zzh(command.name(), count, args);
        return args.get(index);
    }

    public static StringBuilder newBuilderMixed(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder concatLongBuilder(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static void registerDefaultHandler(AdapterItemRegistry delegates) {
        // Each call hands the registry a new BannerAdAdapter instance.
        delegates.addDelegate(new BannerAdAdapter());
    }

    public static int lengthPlus(String text, int first, int second) {
        // ("abc", 1, 2) gives 6. A null text throws NullPointerException.
        return text.length() + first + second;
    }

    public static void appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void appendTwoAndSetText(StringBuilder builder, String first, String second, GoalTextView itemView) {
        // The view shows the whole builder content, including anything appended before, and the
        // builder keeps both strings afterwards.
        builder.append(first);
        builder.append(second);
        itemView.setText(builder.toString());
    }

    public static Session newSession() {
        // The controller from the ServiceLocator singleton is refreshed before the new Session is
        // created. The session is returned without being stored anywhere here.
        ServiceLocator.getInstance().getController().refresh();
        return new Session();
    }

    public static boolean checkEnabled(Context context) {
        // A new StringUtils is created on each call, and only its isEnabled result for context is
        // returned.
        return new StringUtils().isEnabled(context);
    }

    public static String appendListChar(StringBuilder builder, List list, char suffix) {
        // The list is rendered with its toString(), so an ArrayList of "a" and "b" with ';'
        // appends "[a, b];".
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String formatCheckedWithLocale(Object[] args, int length, Locale locale, String message, String str) {
        // Works like formatChecked, but digits and decimal separators follow locale: "%.1f" with
        // 1.5 under Locale.GERMANY gives "1,5".
        String formatted = String.format(locale, message, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(formatted, str);
        return formatted;
    }

    public static List splitByRegex(String pattern, String input, int limit) {
        // pattern is compiled on every call, and an invalid pattern throws PatternSyntaxException.
        // Kotlin's split treats limit 0 as no limit and rejects a negative limit. Example: (",",
        // "a,b,c", 2) gives ["a", "b,c"].
        return new Regex(pattern).split(input, limit);
    }

    public static void putIntPref(SharedPreferences sp, String key, int value) {
        // Same asynchronous apply() behaviour as putStringPref, but for an int value.
        sp.edit().putInt(key, value).apply();
    }
}
