/*
 * Callback for a dialog's closing, whether confirmed or cancelled.
 */
package com.quarato.mygh.widget

interface OnDialogCloseListener {
    fun onDialogClosed()
}
