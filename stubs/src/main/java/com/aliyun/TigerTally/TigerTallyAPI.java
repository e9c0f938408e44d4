// Stand-in for Aliyun TigerTally request signing (com.aliyun.TigerTally), not served by any
// registry: vmpSign signs the bytes it is given with a lowercase hex SHA-256 digest; the account
// set after login only matters to the risk service, which isn't here.
package com.aliyun.TigerTally;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TigerTallyAPI {
    public static void setAccount(String account) {
    }

    public static String vmpSign(int type, byte[] input) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
