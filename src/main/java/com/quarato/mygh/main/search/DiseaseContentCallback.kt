/*
 * Routes the disease-detail response into DiseaseDetailActivity: every outcome clears loading, and
 * either success path stores a record in diseaseContent, then asks kRecyclerView to refresh item 0
 * so the header binder reads it.
 */
package com.quarato.mygh.main.search

import com.quarato.mygh.http.DiseaseContent
import com.quarato.mygh.http.MyCallback

class DiseaseContentCallback(
    private val activity: DiseaseDetailActivity,
    c: Class<DiseaseContent>
) : MyCallback<DiseaseContent>(c) {

    override fun onSuccess(t: DiseaseContent?) {
        activity.showLoading(false)
        // The field must be set before the refresh, since the header binder reads this field.
        activity.diseaseContent = t
        activity.binding?.kRecyclerView?.notifyItemChanged(0)
    }

    override fun onSuccessArray(t: List<DiseaseContent>?) {
        activity.showLoading(false)
        // Only the first element is used; an empty list leaves the header unbound.
        activity.diseaseContent = t?.firstOrNull()
        activity.binding?.kRecyclerView?.notifyItemChanged(0)
    }

    override fun onFailed(message: String?) {
        activity.showLoading(false)
    }
}
