/*
 * Launches the app the way the system would, asserts that the launcher is the splash and that its
 * logo view exists, then renders the window into a PNG. Native graphics mode makes draw produce
 * real pixels for the saved image.
 */
package com.brilaria.test

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.brilaria.test.ui.splash.SplashActivity
import com.tradingcourses.learnhowtoinvest.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

// Starts the app as Android would (the Application, then the manifest's launcher) and saves the
// screen to target/screenshots/start.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    @Test
    fun appStartsAtTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup runs create, start, post-create and resume, so the views are attached and laid
        // out.
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // Runs the work the splash posted while starting.
        ShadowLooper.idleMainLooper()

        assertTrue(app is App)
        assertEquals(SplashActivity::class.java, launcher)
        assertNotNull(activity.findViewById(R.id.av_logo))

        val root = activity.window.decorView
        // The qualifiers give 360 by 640 dp at xhdpi, two pixels per dp, so a full-window decor
        // view is 720 by 1280 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screenshots/start.png")
        // The folder may not exist yet; mkdirs creates it and any missing parents.
        png.parentFile.mkdirs()
        png.outputStream().use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        println("start: ${launcher.name}, screen saved to ${png.absolutePath}")
    }
}
