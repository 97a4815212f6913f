package com.quarato.mygh.main.mine

import com.quarato.mygh.base.BaseActivity

// Skeleton: the screen is written by its job's issue
class MyDoctorsActivity : BaseActivity()
