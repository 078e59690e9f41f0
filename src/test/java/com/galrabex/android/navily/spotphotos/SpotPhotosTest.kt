package com.galrabex.android.navily.spotphotos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.galrabex.android.navily.AppHost
import com.galrabex.android.navily.AppHost.api
import com.galrabex.android.navily.AppHost.pass
import com.galrabex.android.navily.AppHost.textLines
import com.galrabex.android.navily.AppHostRunner
import com.galrabex.android.navily.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * A mooring's photo gallery, opened from the photos on its page: the grid, the pager, a like, two
 * photos picked from the phone's gallery, cropped and uploaded, the own one deleted, and the
 * gallery's ads. The server's copy is read back as another client would.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class SpotPhotosTest {
    @After
    fun endProcess() = AppHost.endProcess()

    private lateinit var main: AppCompatActivity

    @Test
    fun photosAreLikedAddedCroppedAndDeleted() {
        openGallery()
        val grid = main.findViewById<RecyclerView>(R.id.photosGridRV)
        assertEquals(1, grid.childCount)
        // The photo shows as a square tile as wide as its column.
        assertEquals(grid.width / 3, grid.getChildAt(0).height)
        grid.getChildAt(0).performClick()
        pass(2000)
        // The photo's banner names its author and the day it was taken.
        for (id in listOf(R.id.authorNameTV, R.id.dateTV)) main.findViewById<TextView>(id).let { assertTrue(it.text.isNotEmpty() && it.height > 0) }
        pageLikeButton().performClick()
        pass(2000)
        assertEquals("1", pageLikeButton().text.toString())
        assertEquals(1, photos().single().getJSONObject("counts").getInt("likes"))
        main.onBackPressedDispatcher.onBackPressed()
        pass(2000)

        for (colour in listOf(Color.BLUE, Color.GREEN)) addPhoto(colour)
        assertEquals(R.id.spotPhotosFragment, destination())
        val shown = main.findViewById<RecyclerView>(R.id.photosGridRV)
        assertTrue(AppHost.waitUntil(5_000) { shown.childCount == 3 })
        val kept = photos()
        assertEquals(3, kept.size)
        // The cropper kept the 7:5 frame it asks for.
        val mine = kept.filter { it.getJSONObject("user").getInt("id") == 1 }
        assertEquals(2, mine.size)
        for (photo in mine) photo.getJSONObject("size").let { assertEquals(1.4, it.getDouble("width") / it.getDouble("height"), 0.01) }

        // The newest photo, the skipper's own, comes first; its delete icon shows, and it is deleted only after confirming.
        shown.getChildAt(0).performClick()
        pass(2000)
        main.findViewById<View>(R.id.deleteIV).apply { assertEquals(View.VISIBLE, visibility); assertTrue(width > 0 && height > 0) }.performClick()
        pass()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        pass(3000)
        assertEquals(2, photos().size)
        assertTrue(AppHost.waitUntil(5_000) { main.findViewById<RecyclerView>(R.id.photosGridRV).childCount == 2 })
    }

    @Test
    fun galleryShowsItsAdsAndTheFullScreenOneCloses() {
        openGallery()
        // Each ad shows once its campaign request and image have come in (seconds on a busy machine); then the full-screen one can be closed.
        assertTrue(AppHost.waitUntil { main.findViewById<View>(R.id.campaignView)?.visibility == View.VISIBLE })
        assertTrue(AppHost.waitUntil { main.findViewById<View>(R.id.campaignViewInter)?.let { it.visibility == View.VISIBLE && it.findViewById<View>(R.id.closeIV).isEnabled } == true })
        main.findViewById<View>(R.id.campaignViewInter).findViewById<View>(R.id.closeIV).performClick()
        pass(3000)
        assertEquals(null, main.findViewById<View>(R.id.campaignViewInter))
    }

    /** Signs in, opens the mooring from the map and taps the photos on its page. */
    private fun openGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        main = AppHost.openSpot("Calanque Bay", R.id.mooringTitle)
        val photos = main.findViewById<View>(R.id.spotHeroCardView)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            photos.dispatchTouchEvent(MotionEvent.obtain(time, time + 50 * action, action, 20f, 20f, 0))
        pass(2000)
        assertEquals(R.id.spotPhotosFragment, destination())
        assertTrue(AppHost.waitUntil(5_000) { main.findViewById<RecyclerView>(R.id.photosGridRV).childCount > 0 })
    }

    /** Picks a photo of [colour] from the phone's gallery, as the add item offers, and crops it. */
    private fun addPhoto(colour: Int) {
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.addPhoto, 0)
        pass()
        AppHost.sheetItem("Choose from the gallery")
        val picked = File(main.cacheDir, "picked-$colour.jpg")
        picked.outputStream().use { Bitmap.createBitmap(2400, 1800, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).peekNextStartedActivityForResult().intent.action)
        AppHost.answer(main, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        pass(2000)
        assertEquals(R.id.cropFragment, destination())
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.crop, 0)
        pass(3000)
    }

    private fun pageLikeButton(): TextView {
        val pager = main.findViewById<ViewPager>(R.id.galleryPager)
        return (0 until pager.childCount).map { pager.getChildAt(it) }.mapNotNull { it.findViewById<TextView>(R.id.likeBT) }.first()
    }

    private fun photos() = JSONObject(api("moorings/101/photos?page=1&per_page=300")).getJSONArray("data").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }

    private fun destination() = main.findNavController(R.id.navHostFragment).currentDestination?.id
}
