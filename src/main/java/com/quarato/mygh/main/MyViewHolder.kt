/*
 * A plain RecyclerView holder that only wraps a row view.
 */
package com.quarato.mygh.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
