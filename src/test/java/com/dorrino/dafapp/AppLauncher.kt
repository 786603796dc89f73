package com.dorrino.dafapp

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend replacement on loopback, the app started as Android
 * starts it with daf.api.url pointing there, and a PNG of what the screen shows written to
 * target/daf-screen.png (or the file named by -Ddaf.screen). Not a test: surefire runs it only when
 * asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppRunner() {
    @Test
    fun start() {
        launch()
        waitForDestination(R.id.startingFragment)
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File(System.getProperty("daf.screen", "target/daf-screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("DAF started against ${System.getProperty("daf.api.url")}; screen written to ${file.absolutePath}")
    }
}
