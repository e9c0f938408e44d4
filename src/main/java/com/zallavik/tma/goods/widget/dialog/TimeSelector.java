/*
 * Reads a province, city and area hierarchy from "province.json" through GetJsonDataUtil and
 * flattens it into three index-aligned nested lists. It then shows a three-level
 * OptionsPickerView, whose choice is written into the bound TextView and the public province, city
 * and area fields. initJsonData() is the entry point: it parses, fills the lists and then opens
 * the picker, so the two-argument constructor must supply the context and view first.
 * getWhellDialog() does not touch that state; it shows a single-wheel WheelDialogFragment for any
 * list of strings and keeps the chosen index as the target view's tag.
 */
package com.zallavik.tma.goods.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.commonlib.util.GetJsonDataUtil;
import com.commonlib.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.google.gson.Gson;
import com.zallavik.tma.goods.bean.driver.responsebean.JsonBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TimeSelector {

    private TextView mView;

    /**
     * The lists stay index-aligned: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the areas of city c in that province. The picker reads all
     * three through the same positions.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private Context mContext;
    public String province;
    public String city;
    public String area;

    public TimeSelector() {
    }

    public TimeSelector(Context context, TextView view) {
        mContext = context;
        mView = view;
    }

    private void showPickerView() {
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(mContext, new
                OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = options1Items.get(options1)
                                + ("全部".equals(options2Items.get(options1).get(options2)) ? "" : options2Items.get
                                (options1).get(options2))
                                + ("全部".equals(options3Items.get(options1).get(options2).get(options3)) ? "" : options3Items.get(options1).get(options2).get
                                (options3));

                        mView.setText(tx);
                        // The public fields keep the raw selections, including a "全部" entry or the
                        // empty area placeholder that the displayed text leaves out.
                        province = options1Items.get(options1);
                        city = options2Items.get(options1).get(options2);
                        area = options3Items.get(options1).get(options2).get(options3);

                    }
                })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        mOptionsPickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器
        mOptionsPickerView.show();
    }

    public void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Each city adds exactly one area list, even an empty-data city, which gets a
            // one-element list holding "", so every city has at least one third-level row.
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，添加空字符串，使三个选项长度一致
                if (jsonBean.get(i).getCity().get(c).getArea() == null
                        || jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCity().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据

            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
            // The province name is added after its city and area lists. All three outer lists
            // still gain exactly one entry per province, which keeps index p aligned across them.
            options1Items.add(jsonBean.get(i).getName());

        }

        showPickerView();
    }

    /**
     * Parses a JSON array one element at a time with Gson. Any exception, such as malformed text
     * or a non-object element, stops parsing and returns the entries read so far, which may be
     * none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }


    public void getWhellDialog(List<String> storeStatuses, final TextView status, final FragmentManager fragmentManager) {
        // The options are converted to the String array that the wheel fragment receives under
        // "dialog_wheel"; the flags and button labels travel in the same Bundle.
        String[] whellStoreStatus = storeStatuses.toArray(new String[storeStatuses.size()]);
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("dialog_back", false);
        mBundle.putBoolean("dialog_cancelable", false);
        mBundle.putBoolean("dialog_cancelable_touch_out_side", true);
        mBundle.putString("dialog_left", "取消");
        mBundle.putString("dialog_right", "确定");
        mBundle.putStringArray("dialog_wheel", whellStoreStatus);
        WheelDialogFragment dialog = (WheelDialogFragment) WheelDialogFragment.newInstance(WheelDialogFragment.class,
                mBundle);

        //弹出dialog
        dialog.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment fragment, String wheel) {
                fragment.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment fragment, String wheel, int selected) {
                // The chosen index is kept as the view's tag and the chosen text becomes its
                // label, so the view carries both; the left button only dismisses.
                status.setTag(selected);
                fragment.dismiss();
                status.setText(wheel);
            }

            @Override
            public void onValueChanged(DialogFragment fragment, String wheel) {

            }
        });
        dialog.show(fragmentManager, "");
    }
}
