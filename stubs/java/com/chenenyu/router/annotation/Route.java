/*
 * Stand-in for the Router library's @Route annotation (com.chenenyu.router), written from this
 * app's calls; not the library's code. The app's route table (AppRouteTable) is written by hand, so
 * the annotation only marks the activity with its route names.
 */
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    /**
     * The route names, e.g. @Route("Login").
     */
    String[] value();
}
