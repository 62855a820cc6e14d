package com.rallavex.abc.common.utils.common

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {
    fun getMd5CodeFor16(content: String): String{
        // Hex characters 8 to 23 of the 32-character digest, which are the middle 8 bytes.
        return getMd5CodeFor32(content).substring(8,24)
    }

    fun getMd5CodeFor32(content: String): String{
        val md5Bytes: ByteArray?
        md5Bytes = try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.digest(content.toByteArray(StandardCharsets.UTF_8))
        } catch (exception: NoSuchAlgorithmException) {
            // Every Java platform must provide MD5, so this wrap is not expected to fire.
            throw RuntimeException("NoSuchAlgorithmException", exception)
        }
        val hexValue = StringBuilder(md5Bytes!!.size * 2)
        for (md5Byte in md5Bytes) {
            // Masks the signed byte, so -1 becomes 255 and gives "ff" rather than a negative hex
            // string.
            val value = md5Byte.toInt() and 0xFF
            if (value < 16) {
                // if value less than 16, then it's hex String will be only
                // one character, so we need to append a character of '0'
                hexValue.append("0")
            }
            hexValue.append(Integer.toHexString(value))
        }
        return hexValue.toString()
    }

}
