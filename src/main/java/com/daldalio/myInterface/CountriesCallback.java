/*
 * Callback pair for loading countries: the list on success, or a message on failure.
 */
package com.daldalio.myInterface;

import com.daldalio.models.CountryBean;

import java.util.ArrayList;

public interface CountriesCallback {
    void onSuccessful(ArrayList<CountryBean> countryBeans);

    void onFailure(String failureMsg);
}
