/*
 * Builds and shows an alert dialog with one confirm button, and reports its closing to an optional
 * listener. The listener is read when the dialog closes, so it may be set after showing.
 */
package com.quarato.mygh.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class MyAlertDialog(private val context: Context) {
    private var dialogCloseListener: OnDialogCloseListener? = null

    fun setOnDialogCloseListener(listener: OnDialogCloseListener) {
        this.dialogCloseListener = listener
    }

    fun showAlertDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(
            context
        )
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("确定",
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss() // 关闭弹窗
                if (dialogCloseListener != null) {
                    dialogCloseListener!!.onDialogClosed() // 通知弹窗关闭事件
                }
            })

        // Cancelling does not run the button handler, so this reports that path. A dismiss from
        // the button does not reach this listener.
        builder.setOnCancelListener { dialogCloseListener?.onDialogClosed() }

        val dialog = builder.create()
        dialog.show()
    }

}
