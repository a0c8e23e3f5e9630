package com.norbelia.total.activity.base

import androidx.appcompat.app.AppCompatActivity

/** The toolkit's base of every screen. */
open class AGBaseActivity : AppCompatActivity()
