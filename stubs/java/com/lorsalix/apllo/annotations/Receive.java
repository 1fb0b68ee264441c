// Stand-in for Apollo's @Receive annotation (com.lorsalix.apllo): marks a method that a tag reaches.
package com.lorsalix.apllo.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Receive {
    String tag();

    enum Thread {
        IO, MAIN
    }
}
