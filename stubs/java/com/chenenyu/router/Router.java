/*
 * Stand-in for the Router library (com.chenenyu.router), written from this app's calls; not the
 * library's code. Router.build("Key") gives an IRouter that collects extras and opens the activity
 * that com.chenenyu.router.apt.AppRouteTable registers under that key.
 */
package com.chenenyu.router;

import android.util.Log;

import com.chenenyu.router.template.RouteTable;

import java.util.HashMap;
import java.util.Map;

public class Router {
    private static final String TAG = "Router";
    private static final String ROUTE_TABLE = "com.chenenyu.router.apt.AppRouteTable";

    private static Map<String, Class<?>> sRouteTable;

    public static IRouter build(String path) {
        return new IRouter(path);
    }

    /**
     * The table is filled once, from AppRouteTable loaded by name, so the router still works (with
     * no routes) while that class is not part of the build.
     */
    static synchronized Class<?> findRoute(String path) {
        if (sRouteTable == null) {
            sRouteTable = new HashMap<>();
            try {
                RouteTable table = (RouteTable) Class.forName(ROUTE_TABLE).getDeclaredConstructor().newInstance();
                table.handle(sRouteTable);
            } catch (Exception e) {
                Log.e(TAG, "route table " + ROUTE_TABLE + " not loaded", e);
            }
        }
        return sRouteTable.get(path);
    }
}
