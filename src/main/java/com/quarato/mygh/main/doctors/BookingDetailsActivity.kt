package com.quarato.mygh.main.doctors

import com.quarato.mygh.base.BaseActivity

// Skeleton: the screen is written by its job's issue
class BookingDetailsActivity : BaseActivity()
