/*
 * Defines a runtime-retained annotation for fields, so code can find trending fields by reflection
 * and read each field's optional key.
 */
package org.galvirio.ccs.bus.messages;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation used to mark trending fields.
 *
 */
@Documented
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TrendingData {
    // Can be left out when applying the annotation, and reflective readers then get the declared
    // default.
    String key() default "";
}
