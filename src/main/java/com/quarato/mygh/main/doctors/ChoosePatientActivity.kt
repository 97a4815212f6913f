/*
 * Lists the member's patients from the patient request as rows built by hand in content, lets the
 * user tap one, and returns the chosen one with RESULT_OK. The fields patients and selected are
 * shared between loading and show. Every load rebuilds patients and finds selected again by name,
 * and show redraws all rows from both. An add button, shown while there are fewer than five
 * patients, opens AddJiuzhenRenActivity, and the list reloads when it returns RESULT_OK.
 */
package com.quarato.mygh.main.doctors

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityChoosePatientBinding
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.http.Patient
import com.quarato.mygh.main.mine.AddJiuzhenRenActivity
import com.quarato.mygh.room.SharedPreferencesUtils

/**
 * 选择就诊人：点选一位，确定后把 name、patientid、memberphone 交回预约确认页（请求码 555）。
 */
class ChoosePatientActivity : BaseActivity() {

    private var binding: ActivityChoosePatientBinding? = null
    private val patients = arrayListOf<Patient>()
    /**
     * Null until the user taps a row or a reload finds the earlier choice by name.
     */
    private var selected: Patient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoosePatientBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        binding?.apply {
            back(toolbar)
            refreshLayout.setOnRefreshListener { patient() }
            confirm.setOnClickListener {
                val p = selected
                if (p == null) {
                    showToast("请选择就诊人")
                    return@setOnClickListener
                }
                // A patient with a null or blank phone falls back to the member's stored phone.
                setResult(RESULT_OK, Intent()
                    .putExtra("name", p.user)
                    .putExtra("patientid", p.id)
                    .putExtra("memberphone", if (p.phone.isNullOrBlank()) SharedPreferencesUtils.getMemberPhone(this@ChoosePatientActivity) else p.phone))
                finish()
            }
        }
        showLoading(true)
        patient()
    }

    private fun patient() {
        OKHttpUtils.post(false, "memberid" to SharedPreferencesUtils.getMemberId(this)) { apic, request ->
            apic?.patient(request)?.enqueue(object : MyCallback<Patient>(Patient::class.java) {
                override fun onSuccess(t: Patient?) {
                    // A single-object answer is treated as a one-item list, and a null answer as
                    // an empty list.
                    onSuccessArray(listOfNotNull(t))
                }

                override fun onSuccessArray(t: List<Patient>?) {
                    showLoading(false)
                    binding?.refreshLayout?.finishRefresh()
                    // Cleared before adding, so refreshes and returns from the add screen do not
                    // duplicate rows.
                    patients.clear()
                    t?.filterNotNull()?.let { patients.addAll(it) }
                    // The screen opens with the patient chosen before, found by name.
                    val name = selected?.user ?: intent.getStringExtra("name")
                    // The earlier selection points into the old list, so it is found again by
                    // name. With duplicate names the first match wins, and no match clears the
                    // choice.
                    selected = patients.find { it.user == name }
                    show()
                }

                override fun onFailed(message: String?) {
                    showLoading(false)
                    binding?.refreshLayout?.finishRefresh()
                    showToast(message)
                }
            })
        }
    }

    /**
     * Removes and inflates every row again on each call, so tapping a row redraws the whole list.
     */
    private fun show() {
        val content = binding?.content ?: return
        content.removeAllViews()
        binding?.count?.text = "已添加${patients.size}位就诊人，最多可添加5位"
        val margin = resources.getDimensionPixelSize(R.dimen.dp_15)
        patients.forEach { p ->
            val item = LayoutInflater.from(this).inflate(R.layout.item_patient, content, false)
            item.findViewById<TextView>(R.id.name).text = p.user
            // Any sex other than "1", null included, is shown as 女.
            item.findViewById<TextView>(R.id.sex).text = (if (p.sex == "1") "男" else "女") + "  " + (p.relation ?: "")
            // The row's own button marks the chosen patient.
            item.findViewById<TextView>(R.id.edit_btn).apply {
                text = "已选择"
                visibility = if (p == selected) View.VISIBLE else View.GONE
            }
            item.setOnClickListener {
                selected = p
                show()
            }
            content.addView(item)
            (item.layoutParams as LinearLayout.LayoutParams).apply { setMargins(margin, margin / 2, margin, 0) }
        }
        // The add button shows only below five patients, which matches the limit in the count
        // text.
        if (patients.size < 5) {
            val add = LayoutInflater.from(this).inflate(R.layout.confirm_btn2, content, false)
            add.findViewById<TextView>(R.id.title).text = "添加就诊人"
            add.setOnClickListener {
                startActivityForResult(Intent(this, AddJiuzhenRenActivity::class.java), 555)
            }
            content.addView(add)
            (add.layoutParams as LinearLayout.LayoutParams).apply { setMargins(margin, margin, margin, 0) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A saved patient reloads the list; a cancelled add screen leaves the list as it is.
        if (requestCode == 555 && resultCode == RESULT_OK) patient()
    }
}
