/*
 * Hashes a string's bytes with the "SHA" algorithm, which standard providers treat as SHA-1.
 * Returns the digest as uppercase hex, or "" if the algorithm is unavailable.
 */
package com.torrario.mamainst.tv.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 生成 SHA 摘要值，十六进制全部大写
 */
public class ShaUtils {
    //sha摘要
    public static String Sha(String str) {

        String sha = "";
        try {
            //此 MessageDigest 类为应用程序提供信息摘要算法的功能
            MessageDigest messageDigest = MessageDigest.getInstance("SHA");
            messageDigest.update(str.getBytes());//  SHA
            byte[] result = messageDigest.digest();
            StringBuffer buffer = new StringBuffer();

            for (int i = 0; i < result.length; i++) {
                int r = result[i] & 0xFF;
                // Pads single-digit bytes, so 0x0A becomes "0a" rather than "a"; this keeps two
                // characters per byte, so 20 bytes give 40 characters.
                if (Integer.toHexString(r).length() < 2) {
                    buffer.append(0);
                }
                buffer.append(Integer.toHexString(r));//转换为字符串
            }
            sha = buffer.toString();
            sha = sha.toUpperCase();//转换为大写
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sha;
    }

}
