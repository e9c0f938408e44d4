/*
 * Reads an asset as UTF-8 text into one string.
 */
package com.commonlib.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a JSON file from the app's assets (e.g. province.json, the province/city/district tree).
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips the line breaks, so the lines are joined with nothing between
                // them.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable file is only logged; the text read so far, maybe empty, is
            // returned.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
