package com.dalvavex.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Only the first signing certificate is hashed; an unknown algorithm name gives "" instead of
 * throwing.
 */
public class AppInfoUtils {

    /**
     * Digest of the first signing certificate of packageName, as upper-case hex pairs joined by
     * ':' (the form keytool prints), e.g. getSingInfo(ctx, pkg, "SHA1"). type is the digest
     * algorithm name. A package that is not installed, or carries no certificate, gives "".
     */
    public static String getSingInfo(Context context, String packageName, String type) {
        Signature[] signatures;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        byte[] digest;
        try {
            digest = MessageDigest.getInstance(type).digest(signatures[0].toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // The mask stops a negative byte from sign-extending, so -1 prints as FF. SHA1's 20
            // bytes give 20 pairs and 19 colons, 59 characters.
            sb.append(String.format("%02X", digest[i] & 0xFF));
        }
        return sb.toString();
    }
}
