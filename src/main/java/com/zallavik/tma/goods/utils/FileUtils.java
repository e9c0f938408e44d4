package com.zallavik.tma.goods.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copies and clean-up for the receipt pictures kept under /56Driver/Receipt/.
 */
public class FileUtils {

    /**
     * Copies the file fromFile to toFile, creating toFile's folder when needed.
     *
     * @return 0 when copied, -1 when it failed
     */
    public static int CopySdcardFile(String fromFile, String toFile) {
        File parent = new File(toFile).getParentFile();
        if (parent != null && !parent.exists()) {
            // A failed mkdirs is not checked here; opening toFile then throws, and -1 is returned.
            parent.mkdirs();
        }
        // The source is opened first, so a missing fromFile fails before toFile is opened, and an
        // existing toFile keeps its content. Once opened, toFile is truncated.
        try (InputStream in = new FileInputStream(fromFile); OutputStream out = new FileOutputStream(toFile)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Deletes the folder at path with everything in it; a missing folder is left alone.
     */
    public static void deleteFiles(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // listFiles gives null for a plain file or a missing path, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Children are deleted first because a folder is only deleted once empty. Failed deletes
        // are ignored.
        file.delete();
    }
}
