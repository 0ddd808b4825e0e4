package org.galvirio.ccs.bus.trending;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Generic trendable objects. Classes that have fields that can be trended should
 * use the {@code Trendable} annotation at the class level and the {@code TrendingData}
 * annotation on the fields themselves.
 */
@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Trendable {}
