/*
 * Activity that only inflates the activity_main layout when created and holds no state or logic of
 * its own.
 */
package com.rallavex.abc.common

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

    }
}
