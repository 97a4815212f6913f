/*
 * Shows the logged-in member's patients as rows inflated by hand into the content container,
 * together with an add button that opens AddJiuzhenRenActivity. patient() posts the stored member
 * id through OKHttpUtils. Its MyCallback clears and rebuilds the container in whichever branch
 * fires: onSuccess for a single object, onSuccessArray for a list, or onFailed. Pull-to-refresh
 * calls patient() again, and each of those branches ends the refresh and hides the loading
 * indicator. Adding and editing both use request code 555, and a RESULT_OK return under that code
 * reloads the list.
 */
package com.quarato.mygh.main.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.databinding.ActivityMyPatientBinding
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.http.Patient
import com.quarato.mygh.room.SharedPreferencesUtils

class MyPatientActivity : BaseActivity() {
    /**
     * Set in onCreate; the network callbacks reach views only through safe calls on it.
     */
    var binding: ActivityMyPatientBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPatientBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        back(binding?.toolbar)
        // This handler only re-requests; the refresh spinner stops when one of the callback
        // branches calls finishRefresh.
        binding?.refreshLayout?.setOnRefreshListener {
            patient()
        }
        patient()
    }

    private fun patient() {

        // When apic is null the lambda returns before any request, so none of the callback
        // branches below run.
        OKHttpUtils.post(false, "memberid" to SharedPreferencesUtils.getMemberId(this)) { apic, map ->
            if (apic == null) return@post
            apic.patient(map)

                ?.enqueue(object : MyCallback<Patient>(
                    Patient::class.java
                ) {
                    // A single-object response always gets the add button plus one row, and that
                    // row shows sex and a masked phone rather than the ID card.
                    override fun onSuccess(t: Patient?) {
                        showLoading(false)
                        // The container is rebuilt from scratch on every load, so repeated
                        // refreshes don't stack duplicate rows.
                        binding?.content?.removeAllViews()
                        t?.let {

                                val add = LayoutInflater.from(this@MyPatientActivity)
                                    .inflate(R.layout.confirm_btn2, null)
                                add.findViewById<TextView>(R.id.title).text = "添加就诊人"
                                binding?.content?.addView(add)
                                // The view was inflated with a null parent, so it has layout
                                // params only after addView; the cast relies on the content
                                // container being a LinearLayout.
                                val params = add.layoutParams as LinearLayout.LayoutParams
                                params.marginStart =
                                    this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_15)
                                params.marginEnd =
                                    this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_15)
                                params.topMargin =
                                    this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_30)

                                add.layoutParams = params
                                add.setOnClickListener {
                                    addPatient()
                                }


                            val inflate = LayoutInflater.from(this@MyPatientActivity)
                                .inflate(R.layout.item_patient, null)
                            inflate.findViewById<TextView>(R.id.name).text = it.user ?: ""
                            inflate.findViewById<View>(R.id.edit_btn).setOnClickListener {
                                // The ID card number travels under the key "id", while the record
                                // id goes under "patientid"; request code 555 is the one
                                // onActivityResult checks.
                                startActivityForResult(
                                    Intent(this@MyPatientActivity, AddJiuzhenRenActivity::class.java)
                                        .putExtra("patientid", t.id)
                                        .putExtra("id", t.idcard)
                                        .putExtra("sex", t.sex)
                                        .putExtra("relation", t.relation)
                                        .putExtra("name", t.user)
                                        .putExtra("tel", t.phone),
                                    555
                                )
                            }
                            // For example, sex "1" with phone "13812345678" gives "男
                            // 138*****678"; any other sex value, including null, shows 女.
                            inflate.findViewById<TextView>(R.id.sex).text =
                                (if ((t.sex ?: "") == "1") "男" else "女") + "  " +
                                        exPhone(t.phone ?: "")


                            binding?.content?.addView(inflate)
                            val itemParams = inflate.layoutParams as LinearLayout.LayoutParams
                            itemParams.marginStart =
                                this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_15)
                            itemParams.marginEnd =
                                this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_15)
                            itemParams.topMargin =
                                this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_10)

                            inflate.layoutParams = itemParams



                        }





                        binding?.refreshLayout?.finishRefresh()
                    }

                    override fun onSuccessArray(t: MutableList<Patient>?) {
                        showLoading(false)
                        binding?.content?.removeAllViews()

                        // The add button appears only while there are fewer than five patients:
                        // four entries show it, five hide it, and a null list counts as zero, so
                        // it shows.
                        if ((t?.size ?: 0) < 5) {
                            val add = LayoutInflater.from(this@MyPatientActivity)
                                .inflate(R.layout.confirm_btn2, null)
                            add.findViewById<TextView>(R.id.title).text = "添加就诊人"
                            binding?.content?.addView(add)
                            val params = add.layoutParams as LinearLayout.LayoutParams
                            params.marginStart =
                                this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_15)
                            params.marginEnd =
                                this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_15)
                            params.topMargin =
                                this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_15)

                            add.layoutParams = params
                            add.setOnClickListener {
                                addPatient()
                            }
                        }
                        // Null entries in the list are skipped by the let, so they produce no row.
                        t?.forEachIndexed { _, patient ->
                            patient?.let {
                                val inflate = LayoutInflater.from(this@MyPatientActivity)
                                    .inflate(R.layout.item_patient, null)
                                inflate.findViewById<TextView>(R.id.name).text = it.user
                                inflate.findViewById<View>(R.id.edit_btn).setOnClickListener {
                                    startActivityForResult(
                                        Intent(
                                            this@MyPatientActivity,
                                            AddJiuzhenRenActivity::class.java
                                        )
                                            .putExtra("patientid", patient.id)
                                            .putExtra("id", patient.idcard)
                                            .putExtra("sex", patient.sex)
                                            .putExtra("relation", patient.relation)
                                            .putExtra("name", patient.user)
                                            .putExtra("tel", patient.phone),
                                        555
                                    )
                                }
                                // List rows show the masked ID card instead of sex and phone. For
                                // example, "A12345B" becomes "身份证：A****************B".
                                inflate.findViewById<TextView>(R.id.sex).text =
                                    "身份证：" + exId(patient.idcard)


                                binding?.content?.addView(inflate)
                                val params = inflate.layoutParams as LinearLayout.LayoutParams
                                params.marginStart =
                                    this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_15)
                                params.marginEnd =
                                    this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_15)
                                params.topMargin =
                                    this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_10)

                                inflate.layoutParams = params

                            }

                        }


                        binding?.refreshLayout?.finishRefresh()

                    }

                    // On failure the list is cleared, but the add button is still offered before
                    // the message is toasted.
                    override fun onFailed(message: String?) {
                        binding?.content?.removeAllViews()
                        val add = LayoutInflater.from(this@MyPatientActivity)
                            .inflate(R.layout.confirm_btn2, null)
                        add.findViewById<TextView>(R.id.title).text = "添加就诊人"
                        binding?.content?.addView(add)
                        val params = add.layoutParams as LinearLayout.LayoutParams
                        params.marginStart =
                            this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_15)
                        params.marginEnd =
                            this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_15)
                        params.topMargin =
                            this@MyPatientActivity.resources.getDimensionPixelSize(R.dimen.dp_30)

                        add.layoutParams = params
                        add.setOnClickListener {
                            addPatient()
                        }
                        binding?.refreshLayout?.finishRefresh()
                        showLoading(false)
                        showToast(message)
                    }

                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return under code 555 triggers a reload; the loading indicator shown
        // here is hidden again by whichever callback branch handles the response.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            patient()
            showLoading(true)
        }
    }

    /**
     * Opens the editor with no extras, which separates adding from editing; it uses the same 555
     * code so that saving also reloads the list.
     */
    fun addPatient() {
        startActivityForResult(Intent(this, AddJiuzhenRenActivity::class.java), 555)
    }

    /**
     * Null, blank, or shorter-than-11 input returns an empty string. Otherwise the first three and
     * last three characters are kept around exactly five asterisks, whatever the length in
     * between; "13812345678" gives "138*****678".
     */
    fun exPhone(phone: String?): String {
        if (phone == null || phone.isBlank() || phone.length < 11) return ""
        val start = phone.substring(0, 3)
        val end = phone.substring(phone.length - 3, phone.length)
        return "$start*****$end"
    }


    /**
     * Keeps only the first and last character around a fixed run of sixteen asterisks, regardless
     * of input length. A one-character id such as "7" repeats itself, giving "7****************7".
     */
    fun exId(id: String?): String {
        if (id == null || id.isBlank()) return ""
        val start = id.substring(0, 1)
        val end = id.substring(id.length - 1, id.length)
        return "$start****************$end"
    }


}
