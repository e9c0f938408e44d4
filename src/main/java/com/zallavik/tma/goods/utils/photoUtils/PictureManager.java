package com.zallavik.tma.goods.utils.photoUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.commonlib.baseapp.BaseApplication;
import com.commonlib.util.CommonUtil;
import com.pelrofen.vlcardscansdk.ISCardScanActivity;
import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.api.ApiHostFact;
import com.zallavik.tma.goods.utils.idcardscancaller.TwoRecognizePreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets a picture for the photo factories: a popup offers to take a photo or choose one from the
 * album, or, for a card to be recognised, to scan it. Each kind of picture has its own request
 * code, which onActivityResult reads back:
 * <ul>
 * <li>102 / 103 ID card front / back, scanned by TwoRecognizePreviewActivity: its ResultData;</li>
 * <li>77 vehicle licence, scanned by ISCardScanActivity: its ResultData;</li>
 * <li>101 driving licence: its scan result (this build has no driving-licence scanner);</li>
 * <li>104 a photo taken with the camera, 1 a picture from the album: the picture's file path.</li>
 * </ul>
 * Also shows stored pictures (a path relative to the picture host, or a full URL).
 */
public class PictureManager {

    /**
     * The type chooses the scanner and the request code, see startScan.
     * TAKE_PHOTOS_WITH_MOBILE_PHONE is never scanned.
     */
    public enum TakePhotoType {
        /** 身份证正面 */
        ID_IS_POSITIVE,
        /** 身份证反面 */
        ID_IS_OPPOSITE,
        /** 驾驶证 */
        DRIVERS_LICENSE,
        /** 行驶证 */
        VEHICLE_LICENSE,
        /** 手机拍照或相册 */
        TAKE_PHOTOS_WITH_MOBILE_PHONE
    }

    /**
     * The codes must differ from each other and from the other codes the calling screen uses,
     * since onActivityResult is told apart by them alone.
     */
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_VEHICLE_LICENSE = 77;
    private static final int REQUEST_DRIVERS_LICENSE = 101;
    private static final int REQUEST_ID_POSITIVE = 102;
    private static final int REQUEST_ID_OPPOSITE = 103;
    private static final int REQUEST_TAKE_PHOTO = 104;
    /**
     * The permission answer goes to the screen and is not handled here. The user taps 拍照 again
     * after granting.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 105;
    /** The extra in which every scan screen returns its recognition result. */
    private static final String EXTRA_KEY_RESULT = "EXTRA_KEY_RESULT";

    /** Where the camera writes the photo being taken; the result may be read by another manager. */
    private static String cameraPhotoPath;

    /**
     * Kept for the factories.
     */
    private ImageView imageView;

    /**
     * The view the factory shows its picture in; the screens show the picture there themselves.
     */
    public void setImageView(ImageView view) {
        this.imageView = view;
    }

    /**
     * Opens the popup over activity.
     *
     * @param recognize whether a card of the given type is scanned and recognised rather than
     *                  photographed
     * @param sampleRes a sample picture (drawable id) shown in the popup, 0 for none
     */
    public void showPopWindow(Activity activity, boolean recognize, TakePhotoType type, int sampleRes) {
        // The decor view gives the popup the activity's window to attach to.
        showPopup(activity, null, recognize, type, sampleRes, activity.getWindow().getDecorView());
    }

    /**
     * Opens the popup over the window of parent (e.g. a dialog's view); results reach activity.
     */
    public void showPopWindowAtDialog(Activity activity, boolean recognize, TakePhotoType type, int sampleRes, View parent) {
        showPopup(activity, null, recognize, type, sampleRes, parent);
    }

    /**
     * Opens the popup over the window of parent; results reach fragment's onActivityResult.
     */
    public void showPopWindowAtDialog(Fragment fragment, boolean recognize, TakePhotoType type, int sampleRes, View parent) {
        showPopup(fragment.getActivity(), fragment, recognize, type, sampleRes, parent);
    }

    /**
     * With fragment null, screens are started from activity and results reach activity.
     */
    private void showPopup(final Activity activity, final Fragment fragment, final boolean recognize,
                           final TakePhotoType type, int sampleRes, View parent) {
        View content = LayoutInflater.from(activity).inflate(R.layout.pop_take_picture, null);
        // Focusable, so the back key closes the popup.
        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background, needed for outside touches to dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);

        ImageView ivSample = content.findViewById(R.id.iv_sample);
        if (sampleRes != 0) {
            ivSample.setImageResource(sampleRes);
            ivSample.setVisibility(View.VISIBLE);
        }
        // Only a card type is scanned. A scan hides the album choice, since scans need the camera.
        final boolean scan = recognize && type != TakePhotoType.TAKE_PHOTOS_WITH_MOBILE_PHONE;
        View albumView = content.findViewById(R.id.tv_choose_album);
        albumView.setVisibility(scan ? View.GONE : View.VISIBLE);

        content.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first on every path, including the permission request.
                popupWindow.dismiss();
                // the camera app and the scan screens both need the camera permission
                if (!CommonUtil.jurisductionCamera(activity)) {
                    // Nothing is started after asking.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                    return;
                }
                if (scan) {
                    startScan(activity, fragment, type);
                } else {
                    takePhoto(activity, fragment);
                }
            }
        });
        albumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startForResult(activity, fragment, intent, REQUEST_ALBUM);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void startScan(Activity activity, Fragment fragment, TakePhotoType type) {
        switch (type) {
            case ID_IS_POSITIVE:
            case ID_IS_OPPOSITE: {
                Intent intent = new Intent(activity, TwoRecognizePreviewActivity.class);
                boolean front = type == TakePhotoType.ID_IS_POSITIVE;
                // 1 scans the front, 2 the back
                intent.putExtra(TwoRecognizePreviewActivity.EXTRA_SCAN_IDCARD_TYPE, front ? 1 : 2);
                startForResult(activity, fragment, intent, front ? REQUEST_ID_POSITIVE : REQUEST_ID_OPPOSITE);
                break;
            }
            case VEHICLE_LICENSE:
                startForResult(activity, fragment, new Intent(activity, ISCardScanActivity.class), REQUEST_VEHICLE_LICENSE);
                break;
            // DRIVERS_LICENSE ends here with a toast only, so REQUEST_DRIVERS_LICENSE is never
            // started from this class.
            default:
                CommonUtil.showSingleToast("暂不支持驾驶证识别");
        }
    }

    private void takePhoto(Activity activity, Fragment fragment) {
        // The app's own folder needs no storage permission. It is null when external storage is
        // unavailable.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            CommonUtil.showSingleToast("存储不可用，无法拍照");
            return;
        }
        dir.mkdirs();
        // The millisecond name keeps earlier photos from being overwritten.
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // Recorded before starting, because with EXTRA_OUTPUT the camera returns no path.
        // onActivityResult reads this back.
        cameraPhotoPath = photo.getAbsolutePath();
        // The authority must match the FileProvider declared as package name + ".fileprovider", or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startForResult(activity, fragment, intent, REQUEST_TAKE_PHOTO);
    }

    private static void startForResult(Activity activity, Fragment fragment, Intent intent, int requestCode) {
        // Started from the fragment, the result reaches the fragment's onActivityResult.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The picture or recognition result of a screen the popup opened (see the class comment), or
     * null when the request is not one of them, was cancelled or brought nothing.
     */
    public Object onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked before the request code, so any cancelled request gives null. cameraPhotoPath
        // stays as it was.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        switch (requestCode) {
            case REQUEST_ID_POSITIVE:
            case REQUEST_ID_OPPOSITE:
            case REQUEST_VEHICLE_LICENSE:
            case REQUEST_DRIVERS_LICENSE:
                // The result object's type depends on the scanner; the caller casts it.
                return data == null ? null : data.getSerializableExtra(EXTRA_KEY_RESULT);
            case REQUEST_TAKE_PHOTO:
                // The camera may report OK without writing the file, so the file is checked.
                if (cameraPhotoPath == null || !new File(cameraPhotoPath).isFile()) {
                    return null;
                }
                return cameraPhotoPath;
            case REQUEST_ALBUM:
                if (data == null || data.getData() == null) {
                    return null;
                }
                // The copy runs on the calling thread.
                return copyToFile(data.getData());
            default:
                return null;
        }
    }

    /**
     * Copies the chosen picture into the app's Pictures folder, so it can be read as a file
     * whatever the album app hands over; null when it cannot be read.
     */
    private static String copyToFile(Uri uri) {
        // The application context keeps no screen referenced.
        Context context = BaseApplication.getAppContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // Falls back to the internal cache when external storage is unavailable.
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null, which gives null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows a stored picture in view. See {@link #getWebImageToView(String, ImageView, int)}.
     */
    public static String getWebImageToView(String url, ImageView view) {
        return getWebImageToView(url, view, 0);
    }

    /**
     * Shows a stored picture in view: url is a name relative to the picture host (ossDomain), a
     * full URL or a local file path. placeholder (a drawable id, 0 for none) shows while loading,
     * when loading fails and when url is empty.
     *
     * @return the picture's stored name (see getFileName), url itself when empty
     */
    public static String getWebImageToView(String url, ImageView view, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            if (placeholder != 0) {
                // With placeholder 0, the view keeps what it showed before.
                view.setImageResource(placeholder);
            }
            return url;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        String source = url;
        // A leading "/" marks a local file path, loaded as it is. Anything else not starting with
        // http is a stored name: "receipt/1.jpg" loads from the picture host + "receipt/1.jpg".
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("/")) {
            source = ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + url;
        }
        Glide.with(view.getContext()).load(source).apply(options).into(view);
        // Worked out from url, not source, so a stored name comes back unchanged.
        return getFileName(url);
    }

    /**
     * The stored name of a picture, as requests send it: url without the picture host when it
     * starts with it, else url unchanged.
     */
    public static String getFileName(String url) {
        if (url == null) {
            return null;
        }
        String host = ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE);
        // With no host known, nothing is stripped.
        if (!TextUtils.isEmpty(host) && url.startsWith(host)) {
            // With url = host + "receipt/1.jpg", this gives "receipt/1.jpg".
            return url.substring(host.length());
        }
        return url;
    }
}
