package data

/**
 * The kinds of the photo-recognition strip; the general kind sits at index 2.
 */
object PhotographData {
    @JvmStatic
    fun getItems(): MutableList<String> = arrayListOf("植物", "动物", "通用", "菜品", "地标")
}
