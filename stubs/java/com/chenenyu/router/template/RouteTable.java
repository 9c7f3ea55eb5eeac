/*
 * Stand-in for the Router library's RouteTable (com.chenenyu.router), written from this app's calls;
 * not the library's code. The app's AppRouteTable implements it and fills the route map.
 */
package com.chenenyu.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> map);
}
