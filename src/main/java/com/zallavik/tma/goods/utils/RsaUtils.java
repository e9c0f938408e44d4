/*
 * RSA helpers using RSA/ECB/PKCS1Padding. decrypt takes Base64 ciphertext and a Base64 PKCS#8
 * private key. encryptByPublic takes plain text and a Base64 X.509 public key and returns Base64
 * ciphertext. Keys are parsed from their strings again on each call.
 */
package com.zallavik.tma.goods.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * @ModuleName RSA加解密的工具类
 */
public class RsaUtils {


    /**
     * Expects the Base64 input to decode to RSA blocks of 128 bytes laid end to end. Each block is
     * decrypted on its own, the plaintext pieces are joined in order, and the result is decoded
     * with charset.
     */
    public static String decrypt(String source, String privateKey, String charset) throws Exception {
        PrivateKey priKey = getPrivateKey(privateKey);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, priKey);
        InputStream ins = new ByteArrayInputStream(Base64Util.decode(source));
        ByteArrayOutputStream writer = new ByteArrayOutputStream();
        // 将需要解密的内容，按128字节拆开解密
        byte[] buf = new byte[128];
        int bufl;
        // Each read returns up to 128 bytes. For example, 300 decoded bytes are read as 128, 128
        // and then 44. Only a short final read takes the copying branch.
        while ((bufl = ins.read(buf)) != -1) {
            byte[] block = null;
            // A full read passes buf itself, because doFinal has finished with the block before
            // the next read overwrites buf. A short read is copied into an array of exactly bufl
            // bytes, so leftover bytes from the previous block are not included.
            if (buf.length == bufl) {
                block = buf;
            } else {
                block = new byte[bufl];
                for (int i = 0; i < bufl; i++) {
                    block[i] = buf[i];
                }
            }
            writer.write(cipher.doFinal(block));
        }
        return new String(writer.toByteArray(), charset);
    }

    /**
     * 得到私钥
     *
     * @param key 密钥字符串（经过base64编码）
     * @throws Exception
     */
    public static PrivateKey getPrivateKey(String key) throws Exception {
        byte[] keyBytes = Base64Util.decode(key);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        return privateKey;
    }

    private static PublicKey getPublicKeyFromX509(String key) throws NoSuchAlgorithmException, Exception {
        byte[] keyBytes = Base64Util.decode(key);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        return publicKey;
    }

    /**
     * Encrypts the whole UTF-8 text with a single doFinal call, so the text must fit in one padded
     * RSA block. Any failure, such as a malformed key or input that is too long, returns null
     * instead of throwing.
     */
    public static String encryptByPublic(String cleartext, String publicKey) {
        try {
            PublicKey pubKey = getPublicKeyFromX509(publicKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] data = cipher.doFinal((cleartext.getBytes("UTF-8")));
            return new String(Base64Util.encode(data));
        } catch (Exception ex) {
            return null;
        }
    }

}
