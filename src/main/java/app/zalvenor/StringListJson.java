/*
 * Decodes a JSON array of strings with one shared Moshi adapter, built when the class loads. No
 * parse problem escapes: null input, malformed JSON, a JSON null and any thrown error all yield an
 * empty list.
 */
package app.zalvenor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;

public abstract class StringListJson {
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final JsonAdapter stringListAdapter;

    static {

        Moshi moshi = new Moshi.Builder().build();

        stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));

    }

    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final List<String> parseStringList(@org.jetbrains.annotations.Nullable @jakarta.annotation.Nullable String raw) {

        if (raw == null) {

            return EmptyList.INSTANCE;

        } else {
            Object parsed;
            try {

                parsed = (List) StringListJson.stringListAdapter.fromJson(raw);

            } catch (Throwable e) {

                // Wrapping the error in a Result failure lets the instanceof check below turn
                // every caught Throwable into the empty list.
                parsed = ResultKt.createFailure(e);

            }

            List list;
            if (parsed instanceof Result.Failure) {

                list = null;

            } else {

                list = (List) parsed;

            }

            // A null list arises from a failure or from the JSON literal null.
            if (list == null) {

                return EmptyList.INSTANCE;

            } else {

                // A successful parse returns Moshi's list as produced; for example, ["a","b"]
                // gives [a, b], and [] gives an empty list that is not the shared EmptyList
                // instance.
                return list;

            }
        }

    }
}
