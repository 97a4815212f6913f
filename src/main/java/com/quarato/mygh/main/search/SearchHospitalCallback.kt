package com.quarato.mygh.main.search

import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.SearchDoctors

/**
 * Only array results reach the list; single-object and failed responses are ignored.
 */
class SearchHospitalCallback(
    private val activity: DiseaseDetailActivity,
    c: Class<SearchDoctors>
) : MyCallback<SearchDoctors>(c) {

    override fun onSuccess(t: SearchDoctors?) {}

    override fun onSuccessArray(t: List<SearchDoctors>?) {
        activity.binding?.kRecyclerView?.finishLoadMore(t)
    }

    override fun onFailed(message: String?) {
    }
}
