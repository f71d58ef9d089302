/*
 * Field annotation that holds the JSON name for a field. It is retained at runtime so that
 * reflection can read it.
 */
package com.zaltavan.common.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives a field the JSON name Gson uses for it (read at runtime by ApiClient's naming strategy).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParamNames {
    /**
     * The JSON name of the field, for example "user_id" for a field named userId.
     */
    String value();
}
