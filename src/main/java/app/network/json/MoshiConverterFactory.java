/*
 * Builds Moshi-backed converters: each converter method asks the shared Moshi instance for an
 * adapter keyed by the type and the JSON qualifier annotations that jsonQualifiers picks out. It
 * then wraps that adapter, in RequestBodyConverter for request bodies and in
 * MoshiResponseBodyConverter for responses.
 */
package app.network.json;

import app.coroutine.bridge.ActionCallback;
import app.coroutine.bridge.CashflowCard;
import app.coroutine.bridge.CashflowViewModel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MoshiConverterFactory extends CashflowViewModel {
   public final Moshi moshi;

   public MoshiConverterFactory(Moshi moshi) {
      this.moshi = moshi;
   }

   // Collects the annotations that are themselves marked as JSON qualifiers.
   public static Set<Annotation> jsonQualifiers(Annotation[] annotations) {
      // Allocated lazily, so when no annotation qualifies the method returns the shared empty set
      // without creating a new one.
      Set<Annotation> qualifiers = null;
      for (Annotation annotation : annotations) {
         if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            if (qualifiers == null) {
               // LinkedHashSet keeps qualifiers in declaration order and drops duplicates.
               qualifiers = new LinkedHashSet<>();
            }
            qualifiers.add(annotation);
         }
      }
      if (qualifiers != null) {
         // The result is read-only, so callers cannot alter it; with no qualifiers it is
         // Collections.EMPTY_SET, never null.
         return Collections.unmodifiableSet(qualifiers);
      }
      return Collections.EMPTY_SET;
   }

   @Override
   public final ActionCallback requestBodyConverter(Type type, Annotation[] annotations) {
      JsonAdapter adapter = this.moshi.adapter(type, jsonQualifiers(annotations));
      return new RequestBodyConverter(adapter);
   }

   @Override
   public final ActionCallback responseBodyConverter(Type type, Annotation[] annotations, CashflowCard card) {
      JsonAdapter adapter = this.moshi.adapter(type, jsonQualifiers(annotations));
      return new MoshiResponseBodyConverter(adapter);
   }
}
