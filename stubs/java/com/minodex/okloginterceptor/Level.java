/*
 * Stand-in for the maker's okloginterceptor Level (com.minodex.okloginterceptor), written from this
 * app's one caller in FarmerApiManager; not the library's code. How much LoggingInterceptor logs.
 */
package com.minodex.okloginterceptor;

public enum Level {
    /**
     * Nothing.
     */
    NONE,
    /**
     * The request line, and the response code and time.
     */
    BASIC,
    /**
     * BASIC plus the headers.
     */
    HEADERS,
    /**
     * HEADERS plus the bodies.
     */
    BODY
}
