/*
 * Shows the splash layout, then logs in through the SDK before leaving for the main screen.
 * loginAnonymously stores a backend URL and the "anonymous" value through MainApplication, then
 * hands a callback to HydraSdk.a. A User result opens MainActivity and closes the splash; a
 * HydraException repeats the whole step, credentials included.
 */
package com.dorbetra.shieldvpnapp.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.anchorfree.hydrasdk.HydraSdk
import com.anchorfree.hydrasdk.api.f_2
import com.anchorfree.hydrasdk.api.response.User
import com.anchorfree.hydrasdk.exceptions.HydraException
import com.anchorfree.hydrasdk.j0.b_2
import com.dorbetra.shieldvpnapp.MainActivity
import com.dorbetra.shieldvpnapp.MainApplication
import safoora.freevpn.freeproxyvpn.R

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        loginAnonymously()
    }

    private fun loginAnonymously() {
        // The cast throws ClassCastException unless the manifest's application class is
        // MainApplication.
        val application = applicationContext as MainApplication
        application.saveCredentials("https://backend.northghost.com","anonymous")

        HydraSdk.a(f_2.c(), object : b_2<User> {
            override fun a(user: User) {
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                startActivity(intent)
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish()
            }

            // Keeps retrying until the login succeeds
            override fun a(e: HydraException) {
                loginAnonymously()
            }
        })
    }
}
