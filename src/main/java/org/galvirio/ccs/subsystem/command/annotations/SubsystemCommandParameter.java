package org.galvirio.ccs.subsystem.command.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This is the annotations to decorate the parameters of the commands. This is
 * used by the system to transform the incoming command string into the
 * appropriate calling of the method.
 *
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface SubsystemCommandParameter {

    // The empty string is the default, so any reader of this element must treat an empty value as
    // not set.
    public String getName() default "";

    // The empty default means a parameter may carry no description.
    public String getDescription() default "";
    
}
