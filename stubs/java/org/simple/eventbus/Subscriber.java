// Stand-in for AndroidEventBus (org.simple.eventbus), which is not served by Maven Central:
// marks a method with one parameter that EventBus.post(event, tag) calls.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    String tag();

    ThreadMode mode();
}
