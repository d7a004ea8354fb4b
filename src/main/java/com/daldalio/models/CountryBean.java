/*
 * Mutable holder for one country name string, which is null until setCountryName is called.
 */
package com.daldalio.models;

public class CountryBean {

    private String countryName;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
