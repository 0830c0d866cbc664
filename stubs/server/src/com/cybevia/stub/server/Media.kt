// Stands in for the app's backend, which can't be had here: the captcha picture, the placeholder pictures and the silent audio it serves.
package com.cybevia.stub.server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

internal object Media {
    // 3x5 bitmaps of 0-9, drawn by hand so no font is needed on a headless machine.
    private val digits = listOf(
        "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
        "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"
    )

    /** A PNG of [text] (digits), as the Base64 the app decodes into the captcha ImageView. */
    fun captchaPng(text: String): String {
        val s = 6
        val img = BufferedImage(text.length * 4 * s + s, 7 * s, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until img.width) for (y in 0 until img.height) img.setRGB(x, y, 0xEEF2F7)
        text.forEachIndexed { i, c ->
            val bits = digits[c - '0']
            for (k in bits.indices) if (bits[k] == '1') {
                val x0 = s + i * 4 * s + (k % 3) * s
                val y0 = s + (k / 3) * s
                for (dx in 0 until s) for (dy in 0 until s) img.setRGB(x0 + dx, y0 + dy, 0x33415C)
            }
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** Placeholder colours, far enough apart that pictures side by side are told apart. */
    val palette = listOf(0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC)

    /** A PNG of one solid [rgb] colour, [w] x [h]: the stand-in's pictures (posters, styles, generated covers). */
    fun solidPng(w: Int, h: Int, rgb: Int): ByteArray {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until w) for (y in 0 until h) img.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** About one second of silent MPEG-1 Layer III (128 kbps, 44.1 kHz, mono): zeroed frames decode to silence. */
    val silentMp3: ByteArray by lazy {
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0xC4.toByte() }
        ByteArrayOutputStream().apply { repeat(38) { write(frame) } }.toByteArray()
    }
}
