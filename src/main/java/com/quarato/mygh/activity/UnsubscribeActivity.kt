package com.quarato.mygh.activity

import com.quarato.mygh.base.BaseActivity

// Skeleton: the screen is written by its job's issue
class UnsubscribeActivity : BaseActivity()
