package utils

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

object PermissionUtils {
    private val nextKey = AtomicInteger()

    /**
     * Runs onGranted at once when every permission is held. Otherwise shows the reason, asks the
     * system, and runs onGranted only if all are granted. The context must be a ComponentActivity.
     */
    @JvmStatic
    fun requestPermission(context: Context, reason: String, onGranted: () -> Unit, vararg permissions: String) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        Toast.makeText(context, reason, Toast.LENGTH_SHORT).show()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = (context as ComponentActivity).activityResultRegistry.register(
            "permission_${nextKey.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            if (permissions.all { result[it] == true }) onGranted()
        }
        launcher.launch(arrayOf(*permissions))
    }
}
