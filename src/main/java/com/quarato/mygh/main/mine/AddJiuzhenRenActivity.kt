/*
 * Collects a patient's name, ID card number, sex, relation and phone, prefilling them from the
 * extras when a patientid is given. It saves through addPatient for a new patient or editPatient
 * for an existing one. Sex is kept in a field set by setSex, which also swaps the two check icons,
 * and the relation is picked from a list dialog. save checks the name, ID, relation and phone in
 * that order, shows a toast for the first empty one, and leaves the screen only when the server
 * reports success.
 */
package com.quarato.mygh.main.mine

import android.app.AlertDialog
import android.os.Bundle
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityAddJiuzhenRenBinding
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.http.Patient
import com.quarato.mygh.room.SharedPreferencesUtils

/**
 * Adds a patient, or edits the one whose "patientid" (and fields) MyPatientActivity hands over.
 * Returns RESULT_OK once the server has saved it.
 */
class AddJiuzhenRenActivity : BaseActivity() {
    private var binding: ActivityAddJiuzhenRenBinding? = null
    private val relations = arrayOf("本人", "父母", "配偶", "子女", "亲属", "朋友", "其他")
    /**
     * Empty means a new patient; save also uses it to choose between the add and edit requests.
     */
    private var patientId = ""
    // "1" 男, "2" 女
    private var sex = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddJiuzhenRenBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        back(binding?.toolbar)

        // A missing extra leaves patientId empty, so the screen adds a patient instead of editing
        // one.
        patientId = intent.getStringExtra("patientid") ?: ""
        binding?.apply {
            if (patientId.isNotEmpty()) {
                nameEt.setText(intent.getStringExtra("name"))
                idNoEt.setText(intent.getStringExtra("id"))
                relationTv.text = intent.getStringExtra("relation")
                telEt.setText(intent.getStringExtra("tel"))
                // A missing sex extra falls back to "1".
                setSex(intent.getStringExtra("sex") ?: "1")
            }
            sexMale.setOnClickListener { setSex("1") }
            sexFemale.setOnClickListener { setSex("2") }
            relationBtn.setOnClickListener {
                AlertDialog.Builder(this@AddJiuzhenRenActivity)
                    .setTitle("与您的关系")
                    .setItems(relations) { dialog, which ->
                        relationTv.text = relations[which]
                        dialog.dismiss()
                    }
                    .show()
            }
            confirm.setOnClickListener { save() }
        }
    }

    private fun setSex(s: String) {
        // Stored as "1" or "2" and sent as the sex field.
        sex = s
        binding?.apply {
            maleIv.setImageResource(if (s == "1") R.mipmap.select else R.mipmap.unchecke)
            // Any value other than "1" marks the female icon as selected.
            femaleIv.setImageResource(if (s == "1") R.mipmap.unchecke else R.mipmap.select)
        }
    }

    private fun save() {
        val view = binding ?: return
        val name = view.nameEt.text.toString().trim()
        val idcard = view.idNoEt.text.toString().trim()
        val relation = view.relationTv.text.toString()
        val tel = view.telEt.text.toString().trim()
        // Only the first empty field is reported; sex always has a value, so it is not checked.
        when {
            name.isEmpty() -> showToast("请输入就诊人姓名")
            idcard.isEmpty() -> showToast("请输入身份证号")
            relation.isEmpty() -> showToast("请选择与您的关系")
            tel.isEmpty() -> showToast("请输入手机号")
            else -> {
                hideKeyboard()
                showLoading(true)
                // On add, the id field is still sent, as an empty string.
                OKHttpUtils.post(
                    false,
                    "memberid" to SharedPreferencesUtils.getMemberId(this),
                    "id" to patientId,
                    "user" to name,
                    "idcard" to idcard,
                    "sex" to sex,
                    "relation" to relation,
                    "phone" to tel
                ) { apic, request ->
                    val call = if (patientId.isEmpty()) apic?.addPatient(request) else apic?.editPatient(request)
                    // Both requests share one callback: success sets RESULT_OK and closes the
                    // screen, while failure keeps the form open with its entries.
                    call?.enqueue(object : MyCallback<Patient>(Patient::class.java) {
                        override fun onSuccess(t: Patient?) {
                            showLoading(false)
                            showToast("保存成功")
                            setResult(RESULT_OK)
                            finish()
                        }

                        // An array answer is handled as a success with no patient.
                        override fun onSuccessArray(t: MutableList<Patient>?) {
                            onSuccess(null)
                        }

                        override fun onFailed(message: String?) {
                            showLoading(false)
                            showToast(message)
                        }
                    })
                }
            }
        }
    }
}
