package com.ixsalin.iptv.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.crush.tv.player.R
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.Serializable

/**
 * The app's start, not a test: run by name (see the README). Starts DashBoardActivity on the
 * catalogue file named by -Dcatalogue, prints what the screen shows and saves target/dashboard.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashBoardLauncher {
    @Test
    fun start() {
        // The default path is relative to the working directory.
        val activity = startDashboard(readCatalogue(File(System.getProperty("catalogue") ?: "example/catalogue.json")))
        val cards = activity.cardRow.cards
        // The condition never holds, so this always runs all 40 rounds, about 2 s of sleeps.
        waitFor(40) { false } // lets Glide load the posters

        val titles = listOf(R.id.titleText0, R.id.titleText1, R.id.titleText2, R.id.titleText3,
            R.id.titleText4, R.id.titleText5, R.id.titleText6)
        println("Menu: " + titles.joinToString(" | ") { activity.findViewById<TextView>(it)!!.text })
        for (card in cards) {
            val look = if (card.isPlusCard) "plus card" else "poster"
            println("Card \"${card.binding.titleText.text}\": ${card.width} x ${card.height} px, $look")
        }
        val screen = activity.window.decorView
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        // outputStream throws FileNotFoundException if target/ does not exist.
        File("target/dashboard.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen (${screen.width} x ${screen.height} px) saved to target/dashboard.png")
    }

    /** Each entry names its model class in "type"; its other keys are the model's own fields. */
    private fun readCatalogue(file: File): List<Serializable> {
        val entries = JSONArray(file.readText())
        return (0 until entries.length()).map { i ->
            val entry = entries.getJSONObject(i)
            // A nested model is named with a dot, as in "SeriesInfoModel.Episodes", which becomes
            // the binary name SeriesInfoModel$Episodes.
            val type = Class.forName("com.ixsalin.iptv.android.models." + entry.getString("type").replace('.', '$'))
            // The model needs a no-argument constructor, which the models have because every field
            // has a default.
            val item = type.getDeclaredConstructor().newInstance() as Serializable
            for (key in entry.keys()) {
                // Every value is set as a string, so each field must be a String. An unknown key
                // throws NoSuchFieldException.
                if (key != "type") type.getDeclaredField(key).apply { isAccessible = true }.set(item, entry.getString(key))
            }
            item
        }
    }
}
