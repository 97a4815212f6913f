/*
 * A shell screen that places RegisteDocFragment under a toolbar whose back control closes it.
 */
package com.quarato.mygh.activity

import android.os.Bundle
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityChooseDoctorBinding
import com.quarato.mygh.main.RegisteDocFragment

/**
 * 科室挂号：按科室、排序和关键字找医生
 */
class ChooseDoctorActivity : BaseActivity() {
    private var binding: ActivityChooseDoctorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseDoctorBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        statusbar(true)
        back(binding!!.toolbar)
        // After a re-creation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy over it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content, RegisteDocFragment.newInstance(""))
                .commit()
        }
    }
}
