/*
 * Runs a live camera preview and turns a photo into a recognition request. The SurfaceView
 * callbacks open the camera once the surface exists and release it when the surface goes, and
 * onPause releases it too. A shutter press or a picked image is saved to the cache dir. It is then
 * handed to RecognitionActivity together with the kind at adapter.checkPosition.
 */
package com.zenreria.zdzq.activty.recognition

import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.PhotographAdapter
import com.zenreria.zdzq.databinding.ActivityRecognitionPhotographBinding
import java.io.File

/**
 * Camera preview with a kind strip. A taken or imported photo opens RecognitionActivity with its
 * path and the checked kind.
 */
class RecognitionPhotographActivity : AdActivity<ActivityRecognitionPhotographBinding>(),
    SurfaceHolder.Callback {

    /**
     * Null whenever no camera is open. Every use goes through ?., so taps made while the camera is
     * closed do nothing.
     */
    private var camera: Camera? = null
    private lateinit var surfaceHolder: SurfaceHolder
    private var useFrontCamera = false
    /**
     * Reset by releaseCamera, so the first flash tap after a camera switch turns the torch on.
     */
    private var torchOn = false
    private val adapter = PhotographAdapter()
    private lateinit var importLauncher: ActivityResultLauncher<String>

    override fun initViews() {
        showBanners(mBinding.bannerView, mBinding.bannerView2)
        val surfaceView = SurfaceView(this)
        mBinding.flCamera.addView(surfaceView, 0)
        surfaceHolder = surfaceView.holder
        surfaceHolder.addCallback(this)

        mBinding.recyclerPhotograph.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerPhotograph.adapter = adapter
        // Only one kind is checked at a time; notifyDataSetChanged redraws every row so the old
        // check clears.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.checkPosition = position
            adapter.notifyDataSetChanged()
        }

        // Registered here, during onCreate, as the activity result API requires.
        importLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // The picked content is copied to a real file because RecognitionActivity loads
                // and uploads from a file path.
                val file = File(cacheDir, "import_${System.currentTimeMillis()}.jpg")
                contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                openResult(file.path)
            }
        }

        mBinding.qibSwitch.setOnClickListener {
            releaseCamera()
            useFrontCamera = !useFrontCamera
            openCamera()
        }
        mBinding.qibFlash.setOnClickListener {
            // Without an open camera the tap is ignored and torchOn keeps its value.
            camera?.let {
                torchOn = !torchOn
                val params = it.parameters
                params.flashMode =
                    if (torchOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
                // Camera parameters come back as a copy, so writing them back is what applies the
                // flash mode.
                it.parameters = params
            }
        }
        mBinding.qibPhotograph.setOnClickListener {
            // The third callback receives the JPEG bytes, which are written to the cache dir under
            // a time-stamped name.
            camera?.takePicture(null, null, Camera.PictureCallback { data, _ ->
                val file = File(cacheDir, "photo_${System.currentTimeMillis()}.jpg")
                file.writeBytes(data)
                openResult(file.path)
            })
        }
        mBinding.qtvImport.setOnClickListener { importLauncher.launch("image/*") }
        mBinding.qtvExit.setOnClickListener { finish() }
    }

    /**
     * The kind sent is the item at checkPosition, which starts at 0, so the first kind is used
     * until another one is tapped.
     */
    private fun openResult(path: String) {
        startActivity(
            Intent(this, RecognitionActivity::class.java)
                .putExtra("path", path)
                .putExtra("type", adapter.getItem(adapter.checkPosition))
        )
    }

    /**
     * Any failure here is caught and leaves camera null.
     */
    private fun openCamera() {
        try {
            val cameraId = if (useFrontCamera) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
            val opened = Camera.open(cameraId)
            camera = opened
            // A 90 degree turn shows the sensor's landscape frames upright in a portrait screen.
            opened.setDisplayOrientation(90)
            opened.setPreviewDisplay(surfaceHolder)
            opened.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
            releaseCamera()
        }
    }

    private fun releaseCamera() {
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
        torchOn = false
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        openCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseCamera()
    }

    override fun onPause() {
        super.onPause()
        releaseCamera()
    }
}
