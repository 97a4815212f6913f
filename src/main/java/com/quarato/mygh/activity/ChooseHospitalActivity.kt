/*
 * Puts HospitalFragment into R.id.content below a toolbar that closes the screen.
 */
package com.quarato.mygh.activity

import android.os.Bundle
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.main.HospitalFragment
import com.quarato.mygh.widget.CustomToolbar

/**
 * 按医院挂号: hosts HospitalFragment, which loads the hospitals when it first resumes here.
 */
class ChooseHospitalActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_hospital)
        statusbar(true)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        // Runs only on a fresh start; on re-creation the restored fragment is already in place,
        // and a second add would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.content, HospitalFragment.newInstance()).commit()
        }
    }
}
