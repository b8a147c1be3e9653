package images

import com.guroyzv.uvmcsx.pfxutkjbprp.R

object ImageDefaults {
    /** The placeholder image's resource id. */
    @JvmStatic
    fun defaultImage(): Int = R.drawable.default_image
}
