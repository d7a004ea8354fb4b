/*
 * Keeps the current spa list and republishes every assigned list to observers through read-only
 * LiveData.
 */
package com.daldalio.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.daldalio.models.SpaDataBean

class SpaDataViewModel(application: Application) : AndroidViewModel(application) {
    var spaData = ArrayList<SpaDataBean>()
        set(value) {
            field = value
            // postValue lets any thread assign; rapid assignments may reach observers only as the
            // last list.
            spasLiveData.postValue(value)
        }

    private val spasLiveData = MutableLiveData<ArrayList<SpaDataBean>>()
    fun getSpaLiveData(): LiveData<ArrayList<SpaDataBean>> {
        return spasLiveData
    }

}
