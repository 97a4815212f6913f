package com.quarato.mygh.activity

import androidx.fragment.app.DialogFragment

// Skeleton: the map chooser is written by the booking issue
class MoreFragment : DialogFragment() {
    companion object {
        fun newInstance(type: String, name: String, lng: String, lat: String) = MoreFragment()
    }
}
