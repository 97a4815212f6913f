package com.quarato.mygh.base

import androidx.fragment.app.Fragment

/**
 * Toasts and the loading indicator go through the host BaseActivity.
 */
open class BaseFragment : Fragment() {

    fun showToast(msg: String?) {
        (activity as? BaseActivity)?.showToast(msg)
    }

    fun showLoading(show: Boolean) {
        (activity as? BaseActivity)?.showLoading(show)
    }
}
