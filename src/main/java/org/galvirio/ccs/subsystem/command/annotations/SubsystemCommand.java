package org.galvirio.ccs.subsystem.command.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This is the main annotation of the program. It is used to mark the methods
 * that should be called when a command is executed. The fields are optional.
 *
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SubsystemCommand {

    /**
     * Enum for the three different command type that are supported.
     * QUERY: The command is a query command and should return information to
     * the user. Queries should be actions that do not affect the state of the
     * subsystem and are clearly denoted to be safe to execute.
     * <br/>
     * ACTION: The command is an action command and perform an action on the
     * subsystem. This should only be used on commands that really DO something
     * on the subsystem, as in turn an LED, take full frame, do exposure, etc.
     * <br/>
     * CONFIGURATION: The command is a configuration command and should be used
     * to configure the subsystem based on the parameters. There should be no
     * other side affect to this command but configuration of the subsystem.
     */
    public static enum CommandType {
        /**
         * Constant names are part of the runtime-retained annotation, so renaming or removing one
         * breaks any code that reads or compares them reflectively. QUERY is also the default for
         * type(), so it must stay.
         */
        QUERY,
        /**
         * ACTION is never applied implicitly; a method only gets it when its annotation sets type
         * explicitly.
         */
        ACTION,
        /**
         * Appending new constants after this one keeps the existing ordinal values unchanged.
         */
        CONFIGURATION
    };

    /** The name of the command. OPTIONAL. Recommended */
    String name() default "";

    /** The description of the command. OPTIONAL */
    String description() default "";

    /** The abbreviation of the command. OPTIONAL. Recommended */
    String abbrev() default "";

    /** The type of the command. OPTIONAL. Defaults to QUERY */
    CommandType type() default CommandType.QUERY;

}
