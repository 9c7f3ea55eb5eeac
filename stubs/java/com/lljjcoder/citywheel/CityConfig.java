/*
 * Stand-in for the CityPicker library's CityConfig (com.lljjcoder), written from this app's calls;
 * not the library's code. The app uses only the default configuration (province, city and district
 * are all picked), so it carries no settings.
 */
package com.lljjcoder.citywheel;

public class CityConfig {

    private CityConfig() {
    }

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
