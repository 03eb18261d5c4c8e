package com.eldelix.boomartcam

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.*
import android.widget.*
import androidx.core.view.children
import androidx.recyclerview.widget.*
import com.eldelix.boomartcam.activity.*
import kotlinx.android.synthetic.main.activity_feedback.*
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.activity_pic_editor.*
import kotlinx.android.synthetic.main.fragment_main1.*
import kotlinx.android.synthetic.main.fragment_mine.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** Starts the app as its launcher does and writes its first screen to target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val screen = open<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start() = Robolectric.setupActivity(MainActivity::class.java)

    /** Taps a home tool with the permission granted, answers the picker with a new picture and opens the editor. */
    private fun edit(button: Int, width: Int = 100, height: Int = 100, color: Int = Color.WHITE): PicEditorActivity {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val file = File(app.filesDir, "in.png")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = shadowOf(start().apply { findViewById<View>(button)!!.performClick() })
        val picker = main.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        main.receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return open(main.nextStartedActivity)
    }

    private val PicEditorActivity.picture get() = (iv_pic.drawable as BitmapDrawable).bitmap

    private fun PicEditorActivity.tap(tool: String) {
        ll_tools.children.first { (it as Button).text == tool }.performClick()
        shadowOf(mainLooper).idle()
    }

    private fun mine() = start().apply {
        tab_mine.performClick()
        shadowOf(mainLooper).idle()
    }

    private fun openRow(row: Int): Activity {
        val main = mine().apply { findViewById<View>(row)!!.performClick() }
        return open(shadowOf(main).nextStartedActivity)
    }

    private fun Activity.text() = (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text.toString()

    @Test
    fun startsOnHomeAndTabReachesMine() {
        assertTrue(start().ib_graffiti.isShown)
        assertEquals("我的", mine().topBar.title)
    }

    @Test
    fun deniedPermissionOpensNoPicker() {
        shadowOf(app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val main = start().apply { ib_crop.performClick() }
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).nextStartedActivity?.action)
    }

    @Test
    fun editorWithoutPictureClosesWithMessage() {
        assertTrue(Robolectric.buildActivity(PicEditorActivity::class.java).setup().get().isFinishing)
        assertEquals("无法打开图片", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun graffitiDrawsUnderTheFinger() {
        val editor = edit(R.id.ib_graffiti)
        val x = editor.iv_pic.width / 2f
        val y = editor.iv_pic.height / 2f
        for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to -20, MotionEvent.ACTION_MOVE to 20)) {
            editor.iv_pic.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + dx, y, 0))
        }
        assertEquals(Color.RED, editor.picture.getPixel(50, 50))
        assertEquals(Color.WHITE, editor.picture.getPixel(50, 10))
    }

    @Test
    fun stickerTapPutsPairedStickerOnPicture() {
        val editor = edit(R.id.ib_stickers, 300, 300)
        mapOf("贴纸1" to R.mipmap.ic_stickers_k_d03, "贴纸4" to R.mipmap.ic_stickers_y_d03).forEach { (category, sticker) ->
            editor.tap(category)
            val grid = editor.fl_stickers.getChildAt(0) as RecyclerView
            assertEquals(5, (grid.layoutManager as GridLayoutManager).spanCount)
            grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            val icon = BitmapFactory.decodeResource(editor.resources, sticker)
            assertEquals(icon.getPixel(icon.width / 2, icon.height / 2), editor.picture.getPixel(190, 150))
        }
    }

    @Test
    fun greyFilterGreysPicture() {
        val editor = edit(R.id.ib_filter, color = Color.RED)
        editor.tap("黑白")
        val pixel = editor.picture.getPixel(5, 5)
        assertEquals(listOf(Color.red(pixel), Color.red(pixel)), listOf(Color.green(pixel), Color.blue(pixel)))
    }

    @Test
    fun cropThenSaveWritesCentredSquare() {
        val editor = edit(R.id.ib_crop, 300, 200)
        editor.tap("裁剪")
        editor.tap("保存")
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!.single()
        assertEquals(200, BitmapFactory.decodeFile(saved.path).width)
    }

    @Test
    fun mineRowsShowPolicyAgreementAndAbout() {
        assertEquals(app.getString(R.string.policy_text), openRow(R.id.policy).text())
        assertEquals(app.getString(R.string.agreement_text), openRow(R.id.userAgreement).text())
        assertEquals("BoomArtCam\n版本 1.0", openRow(R.id.about).text())
    }

    @Test
    fun feedbackRefusesEmptyTextAndSendsWrittenOne() {
        val feedback = openRow(R.id.feedback) as FeedbackActivity
        feedback.btn_send.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(feedback).nextStartedActivity)
        feedback.et_feedback.setText("好用")
        feedback.btn_send.performClick()
        val chooser = shadowOf(feedback).nextStartedActivity
        assertEquals("好用", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(feedback.isFinishing)
    }
}
