package eu.alvilio.app.ui.appstart

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.google.firebase.Firebase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import eu.alvilio.app.R
import firebase.FirebaseSetup
import javax.inject.Inject

/**
 * Acts as the injector host for its fragments, so BootFragment's Dagger subcomponent is resolved
 * through androidInjector.
 */
class BootActivity : Hilt_BootActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up Firebase before anything else runs
        FirebaseSetup.setUp(Firebase)

        // Portrait is locked only when the resource flag says so, so some configurations can keep
        // rotation.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.action)) {
            // Android launched another instance of the root activity into an existing task
            // so just quietly finish and go away, dropping the user back into the activity
            // at the top of the stack (ie. the last state of this task)
            finish()
            return
        }

        setContentView(R.layout.boot_activity)
        // On recreation the fragment manager restores BootFragment itself; adding it again would
        // create a second copy.
        if (savedInstanceState == null) {
            val bootFragment = BootFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.boot_fragment_container, bootFragment)
                .commit()
        }
    }

    companion object {
        const val TAG = "BootActivity"
    }
}
