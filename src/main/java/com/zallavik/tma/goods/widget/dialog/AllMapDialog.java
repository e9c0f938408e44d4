/*
 * Shows a bottom-anchored dialog with one row per map app found on the device, and reports which
 * row was tapped. Builder's constructor creates the dialog with the MyDialog style. The setters
 * store values on the builder. create() inflates the layout, sizes the window, hides rows whose
 * package is absent and wires the click handlers, then returns that same dialog. The handlers read
 * the builder's listener field at tap time, so setListener may come before or after create() as
 * long as it precedes the first tap on a map row.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallavik.tma.goods.R;

import java.util.List;

public class AllMapDialog extends Dialog {

    public AllMapDialog(Context context, int theme) {
        super(context, theme);
    }

    public AllMapDialog(Context context) {
        super(context);
    }

    /**
     * Callbacks for the three map rows; one is called per tap, after the dialog has been
     * dismissed.
     */
    public interface MyItemClickListener {
        void baiDuClick();

        void gaoDeClick();

        void tengXunClick();
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private String positiveButtonText;
        private View layout;
        private AllMapDialog dialog;
        private MyItemClickListener listener;
        private String yunFei;//运费
        private int j_or_d;
        private String mStatus;

        public Builder setListener(MyItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setmStatus(String mStatus) {
            this.mStatus = mStatus;
            return this;
        }

        public Builder setJ_or_d(int j_or_d) {
            this.j_or_d = j_or_d;
            return this;
        }

        /**
         * Unlike the other setters this returns nothing, so it cannot be chained; later create()
         * and isInstalled calls use the new context, while the dialog keeps the context it was
         * built with.
         */
        public void setContext(Context context) {
            this.context = context;

        }

        public Builder setYunFei(String yunFei) {
            this.yunFei = yunFei;
            return this;
        }

        public Context getContext() {
            return context;
        }

        public Builder(Context context) {
            this.context = context;
            // The dialog exists from construction, so create() only fills and configures this
            // instance.
            dialog = new AllMapDialog(context, R.style.MyDialog);

        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Scans the installed package list and returns true on the first exact, case-sensitive
         * name match; a null list or no match returns false.
         */
        private boolean isInstalled(String packageName) {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> pi = pm.getInstalledPackages(0);
            if (pi != null) {
                for (int i = 0; i < pi.size(); i++) {
                    PackageInfo pf = pi.get(i);
                    if (pf.packageName.equals(packageName)) {
                        return true;
                    }
                }
            }
            return false;
        }

        public AllMapDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_all_map, null);

            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Window dialogWindow = dialog.getWindow();
            // Anchors the window to the bottom edge and applies the FreightAnimation style; the
            // attributes set below make it span the full width and only as tall as its content.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.FreightAnimation);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            TextView tvGaode = layout.findViewById(R.id.tv_gaode);
            View viewGaode = layout.findViewById(R.id.view_gaode);
            TextView tvBaidu = layout.findViewById(R.id.tv_baidu);
            View viewBaidu = layout.findViewById(R.id.view_baidu);
            TextView tvTengxun = layout.findViewById(R.id.tv_tengxun);
            View viewTengxun = layout.findViewById(R.id.view_tengxun);
            View tvQuxiao = layout.findViewById(R.id.tv_quxiao);
            // Each row and its paired view are shown or hidden together; GONE removes them from
            // layout so the remaining rows close up, and if no package matches none of the three
            // rows remains.
            if (isInstalled("com.autonavi.minimap")) {
                //安装
                tvGaode.setVisibility(View.VISIBLE);
                viewGaode.setVisibility(View.VISIBLE);
            } else {
                //未安装
                tvGaode.setVisibility(View.GONE);
                viewGaode.setVisibility(View.GONE);
            }
            if (isInstalled("com.baidu.BaiduMap")) {
                //安装
                tvBaidu.setVisibility(View.VISIBLE);
                viewBaidu.setVisibility(View.VISIBLE);
            } else {
                //未安装
                tvBaidu.setVisibility(View.GONE);
                viewBaidu.setVisibility(View.GONE);
            }
            if (isInstalled("com.tencent.map")) {
                //安装
                tvTengxun.setVisibility(View.VISIBLE);
                viewTengxun.setVisibility(View.VISIBLE);
            } else {
                //未安装
                tvTengxun.setVisibility(View.GONE);
                viewTengxun.setVisibility(View.GONE);
            }


            tvGaode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses before calling the listener, which is called without a null check
                    // and so must be set by now; the other two rows follow the same order.
                    dialog.dismiss();
                    listener.gaoDeClick();
                }
            });
            tvBaidu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    listener.baiDuClick();
                }
            });
            tvTengxun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    listener.tengXunClick();
                }
            });
            tvQuxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only dismisses and calls no listener method.
                    dialog.dismiss();
                }
            });
            // Sets the inflated layout as the content view before the configured dialog is handed
            // back; it is not shown here, so the caller must call show().
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
