/*
 * Shows one notice whose title and content come from the launching intent's "title" and "content"
 * extras, with the content rendered through StringUtils.getHtml and a toolbar back button.
 */
package com.quarato.mygh.main

import android.os.Bundle
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.base.BaseActivity
import com.quarato.mygh.utils.StringUtils

class NoticeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice)
        back(findViewById(R.id.toolbar))
        statusbar(true)
        val title_str = intent.getStringExtra("title")
        val content_str = intent.getStringExtra("content")
        findViewById<TextView>(R.id.content_title).text = title_str
        findViewById<TextView>(R.id.content).text = StringUtils.getHtml(content_str)
    }
}
