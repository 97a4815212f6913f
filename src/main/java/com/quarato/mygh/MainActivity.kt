package com.quarato.mygh

import com.quarato.mygh.base.BaseActivity

// Skeleton: the screen is written by its job's issue
class MainActivity : BaseActivity()
