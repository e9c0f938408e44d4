/*
 * MVP contract for the settings screen whose only server call is a version-update query; the View
 * declares no callbacks, so the contract gives the presenter no view method for delivering the
 * result.
 */
package com.zallavik.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.zallavik.tma.goods.bean.driver.responsebean.VersionUpdateResponseBean;

import rx.Observable;

public class AngentMySettingContract {



    public interface View extends BaseView {

    }


    public interface Model extends BaseModel {

        Observable<VersionUpdateResponseBean> versionUpdata();

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCersionUpdata();

    }

}
