/*
 * Holds a main tab's title, its unselected and selected icon resources, and a mutable selection
 * flag.
 */
package com.cybevia.ui.main

data class MainTab(val title: String, val unSelect: Int, val select: Int, var isSelect: Boolean)
