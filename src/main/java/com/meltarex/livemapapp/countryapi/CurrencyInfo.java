/*
 * Holds a currency's name and symbol, readable only through the getters.
 */
package com.meltarex.livemapapp.countryapi;

public class CurrencyInfo {
    private String name;

    private String symbol;

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }
}
