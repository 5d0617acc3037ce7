/*
 * Returns a path's last segment without its last extension, so "a/b.tar.gz" gives "b.tar".
 */
package com.garvidor.quiz.utils.extention

fun baseName(filename: String): String {
    var stripExt: String? = null
    val name: String =
        filename.substring(filename.lastIndexOf("/") + 1)
    if (name.contains(".")) {
        val mPos: Int = name.lastIndexOf('.')
        stripExt = name.substring(0, mPos)
    }

    return stripExt ?: name
}
