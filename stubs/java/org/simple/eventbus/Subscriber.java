/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: marks a method of
 * a registered object that receives events posted under its tag whose type fits its one parameter.
 */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /** The tag the method listens on; events posted without a tag carry EventBus.DEFAULT_TAG. */
    String tag() default EventBus.DEFAULT_TAG;

    ThreadMode mode() default ThreadMode.MAIN;
}
