package com.commonlib.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseRequestBean;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Helpers shared by every screen: the JSON request body, the app's single toast, permission and
 * notification checks, the session end, and a few input and view helpers.
 */
public class CommonUtil {
    private static Toast toast;

    /**
     * The device block of BaseRequestBean is written after the bean's own fields, and only when the
     * bean has no field of that name itself (the login requests send deviceInfo as a JSON string
     * of their own, which Gson could not hold next to the inherited one).
     */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Only the inherited field is skipped; a subclass field of the same name is still
            // written.
            return f.getDeclaringClass() == BaseRequestBean.class && "deviceInfo".equals(f.getName());
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    /**
     * The bean as the JSON body of a request.
     */
    public static RequestBody getRequestBody(Object bean) {
        // The bean is turned into a tree first, so the device block can be added after its own
        // fields.
        JsonElement json = GSON.toJsonTree(bean);
        if (bean instanceof BaseRequestBean && json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            // A subclass's own deviceInfo wins; the inherited block is added only when the key is
            // absent.
            if (!object.has("deviceInfo")) {
                object.add("deviceInfo", GSON.toJsonTree(((BaseRequestBean) bean).getDeviceInfo()));
            }
        }
        // The charset in the media type makes OkHttp encode the string as UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(json));
    }

    /**
     * Shows text in the app's one toast, replacing whatever it showed before.
     */
    public static void showSingleToast(String text) {
        showSingleToast(BaseApplication.getAppContext(), text);
    }

    public static void showSingleToast(Context context, String text) {
        if (toast == null) {
            // The toast is made once with the application context, so it is not tied to any
            // screen.
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            // The toast is reused, so new text replaces what is showing instead of queuing another
            // toast.
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Ends the session on this device: the tokens that requests carry and the user they stand for.
     * The login name and a remembered password stay for the login page.
     */
    public static void logOut(Context context) {
        // Screens already open keep the user fields they read at creation.
        SPUtils.remove("tk");
        SPUtils.remove("ltk");
        SPUtils.remove("USER_TYPE");
        SPUtils.remove("USER_ID");
    }

    /**
     * Whether the camera may be used; the caller asks for the permission when not.
     */
    public static boolean jurisductionCamera(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether external storage may be written; the caller asks for the permission when not.
     */
    public static boolean wRITE_EXTERNAL_STORAGE(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static float dp2PX(float dp) {
        // This uses the system display metrics and does no rounding, unlike DisplayUtil.dip2px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Shows the picture at path (a local file) in imageView.
     */
    public static void showPic(ImageView imageView, String path) {
        // Glide loads asynchronously and ties the request to the view's context.
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }

    /**
     * Lets the verification-code button count down: it is disabled with the waiting background
     * and shows the seconds left, then gets back its text, its background and its click.
     */
    public static void startCountDownTime(long seconds, final TextView textView, final int waitingBackground, final int normalBackground) {
        // The text is saved before the countdown overwrites it.
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        textView.setBackgroundResource(waitingBackground);
        // The total is seconds * 1000 ms, with one tick per second.
        new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Any fraction of a second counts as a whole one: 59,500 ms left shows 60s and 400
                // ms shows 1s.
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setBackgroundResource(normalBackground);
                textView.setEnabled(true);
            }
        }.start();
    }

    /**
     * Lets editText take Chinese characters only.
     */
    public static void setETInputHanZi(EditText editText) {
        addFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // The check is per char, so a character outside the Basic Multilingual Plane
                    // arrives as two surrogates, neither HAN, and is dropped.
                    if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                        kept.append(c);
                    }
                }
                // null accepts the input unchanged. Otherwise only the Han characters are
                // inserted, without the source's spans.
                return kept.length() == end - start ? null : kept.toString();
            }
        });
    }

    /**
     * Keeps spaces out of editText.
     */
    public static void setETInputSpace(EditText editText) {
        addFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String typed = source.subSequence(start, end).toString();
                // null keeps the typed text with its spans; only input containing a space is
                // replaced.
                return typed.contains(" ") ? typed.replace(" ", "") : null;
            }
        });
    }

    /**
     * The filter is appended rather than set alone, so maxLength and other filters stay. It runs
     * after them.
     */
    private static void addFilter(EditText editText, InputFilter filter) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] more = Arrays.copyOf(filters, filters.length + 1);
        more[filters.length] = filter;
        editText.setFilters(more);
    }
}
