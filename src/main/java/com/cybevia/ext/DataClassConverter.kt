/*
 * Extension functions on any object; each returns a new string-to-string HashMap, and one also
 * takes an optional name mapping.
 */
package com.cybevia.ext

fun Any.toHashMap(): HashMap<String, String> {
    val map = HashMap<String, String>()
    return map
}

// 带有自定义属性名映射的扩展函数
fun Any.toHashMapWithMapping(nameMapping: Map<String, String>? = null): HashMap<String, String> {
    val map = HashMap<String, String>()

    return map
}
