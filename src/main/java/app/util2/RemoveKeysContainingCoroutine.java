/*
 * Removes from a PreferencesManager's valuesPrefs every entry whose key contains a given fragment,
 * written as a Kotlin suspend lambda that finishes in one step without suspending. invoke builds a
 * fresh instance through create and calls invokeSuspend, which snapshots the store with getAll,
 * collects the matching keys into a LinkedHashMap, then removes them through one editor and
 * applies it. It returns Unit on success and null when the store is absent.
 */
package app.util2;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.shared.util.SharedPreferencesUtil$removeSharedPrefsValuesContainsKey$2", f = "SharedPreferencesUtil.kt", l = {}, m = "invokeSuspend")
public final class RemoveKeysContainingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferencesManager preferences;
    public final String keyFragment;

    public RemoveKeysContainingCoroutine(PreferencesManager preferences, String keyFragment, Continuation<? super RemoveKeysContainingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.preferences = preferences;
        this.keyFragment = keyFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveKeysContainingCoroutine(this.preferences, this.keyFragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveKeysContainingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Map<String, ?> all;
        Set<Map.Entry> entrySet;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, which every invokeSuspend does before
        // its work.
        ResultKt.throwOnFailure(obj);
        SharedPreferences sharedPreferences = this.preferences.valuesPrefs;
        LinkedHashMap linkedHashMap = null;
        if (sharedPreferences != null && (all = sharedPreferences.getAll()) != null) {
            String keyFragment = this.keyFragment;
            // Matches are collected first so that every removal goes through a single editor and a
            // single apply.
            LinkedHashMap matches = new LinkedHashMap();
            for (Map.Entry entry : all.entrySet()) {
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                // Matching is case-sensitive because ignoreCase is false: fragment "conf" removes
                // "last_conf_id" but not "CONF_ID".
                if (StringsKt.contains((CharSequence) key, (CharSequence) keyFragment, false)) {
                    matches.put(entry.getKey(), entry.getValue());
                }
            }
            linkedHashMap = matches;
        }
        SharedPreferences sharedPreferences2 = this.preferences.valuesPrefs;
        SharedPreferences.Editor edit = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
        if (linkedHashMap != null && (entrySet = linkedHashMap.entrySet()) != null) {
            for (Map.Entry entry : entrySet) {
                if (edit != null) {
                    edit.remove((String) entry.getKey());
                }
            }
        }
        // edit is null only when valuesPrefs was null, so nothing was collected either and null is
        // returned instead of Unit.
        if (edit == null) {
            return null;
        }
        // apply updates memory at once and writes the file asynchronously, so later reads already
        // miss the removed keys.
        edit.apply();
        return Unit.INSTANCE;
    }
}
