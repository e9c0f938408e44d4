/*
 * Launches the SDK's LiveActivity with a random list of actions and shows result fragments in
 * R.id.fl_content of the host activity. The fail and stop fragments restart the capture, and
 * success forwards to the caller. One shared instance is kept, but the static context and activity
 * are replaced on every getInstance call. Each call must therefore pass the FragmentActivity that
 * holds fl_content and handles request code 0.
 */
package com.zallavik.tma.goods.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zallavik.tma.goods.R;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.AuthenticationFailFragment;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.AuthenticationSuccessFragment;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.CheckFailFragment;
import com.zallavik.tma.goods.ui.dirverui.mycentre.fragment.CheckStopFragment;
import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.dalvavex.sdk.live.enums.ActionType;
import com.dalvavex.sdk.live.widget.LiveActivity;
import com.dalvavex.sdk.live.widget.bean.Action;

import java.util.ArrayList;
import java.util.Random;

public class LiveWidgetUtils {
	private static LiveWidgetUtils instance;
	private static Context mContext;
	private static FragmentActivity mActivity;

	public interface SuccessCallback{
		void onSuccessCallback();
	}

	public static LiveWidgetUtils getInstance(Context context) {
		if (instance == null) {
			instance = new LiveWidgetUtils();
		}
		mContext = context;
		// This cast throws ClassCastException unless context is a FragmentActivity.
		mActivity = (FragmentActivity) mContext;
		return instance;
	}

	/**
	 * 开始拍照
	 */
	public void startLive() {
		// Copies liveWigetTips from the host activity's own intent and starts LiveActivity for
		// result with request code 0, asking for three pictures.
		Intent intent = new Intent(mContext, LiveActivity.class);
		intent.putExtra("liveWigetTips", mActivity.getIntent().getStringExtra("liveWigetTips"));
		intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		// The arguments map in order to repeat = false and then shake, nod, mouth and eye all
		// true, so two different actions are drawn from four.
		intent.putExtra("actionArray", randomList(2, false, true, true, true, true));
		intent.putExtra("takePictureCount", 3);
		intent.putExtra("timeout", 0);
		intent.putExtra("showTip", true);
		intent.putExtra("stopWhenWrong", false);
		mActivity.startActivityForResult(intent, 0);
	}

	/**
	 * 设置随机出的动作列表
	 * 
	 * @param size    :返回随机动作的长度
	 * @param repeat  :随机出的动作是否可以相同
	 * @param nod     :包含的动作 - 点头
	 * @param shake   :包含的动作 - 摇头
	 * @param mouth   :包含的动作 - 张嘴
	 * @param eye     :包含的动作 - 眨眼
	 * @return ArrayList<Action>
	 */
	private ArrayList<Action> randomList(int size, boolean repeat, boolean shake, boolean nod, boolean mouth, boolean eye) {
		// The pool holds one HARD action per enabled flag, in the order shake, nod, mouth, eye.
		ArrayList<Action> base = new ArrayList<>();
		if (shake)
			base.add(new Action(ActionType.SHAKE, ActionDifficult.HARD));
		if (nod)
			base.add(new Action(ActionType.NOD, ActionDifficult.HARD));
		if (mouth)
			base.add(new Action(ActionType.MOUTH, ActionDifficult.HARD));
		if (eye)
			base.add(new Action(ActionType.EYE, ActionDifficult.HARD));
		ArrayList<Action> result = new ArrayList<>();
		Random random = new Random(System.currentTimeMillis());
		// Without repetition, size is capped at the pool size and each draw removes its pick, so
		// size 2 from 4 draws index 0–3 and then 0–2. With an empty pool, repeat false returns an
		// empty list, while repeat true with size above 0 makes nextInt(0) throw.
		if(!repeat)
			size = Math.min(size, base.size());
		for (int i = 0; i < size; i++) {
			int type = random.nextInt(base.size());
			Action temp = repeat ? base.get(type) : base.remove(type);
			result.add(temp);
		}
		return result;
	}

	/**
	 * 停止
	 */
	public void checkStop() {
		// checkStop, checkFail and AuthenticationFail each show a fragment whose callback restarts
		// the capture through startLive.
		replace(CheckStopFragment.newInstance(new CheckStopFragment.StopCallback() {
			@Override
			public void onStopCallback() {
				startLive();
			}
		}));
	}

	/**
	 * 失败
	 */
	public void checkFail() {
		replace(CheckFailFragment.newInstance(new CheckFailFragment.FailCallback() {
			@Override
			public void onFailCallback() {
				startLive();
			}
		}));
	}

	public void AuthenticationSuccess(final SuccessCallback successCallback) {
		// On success, the caller's callback runs instead of a restart.
		replace(AuthenticationSuccessFragment.newInstance(new AuthenticationSuccessFragment.SuccessCallback() {
			@Override
			public void onSuccessCallback() {
				successCallback.onSuccessCallback();
			}
		}));
	}

	public void AuthenticationFail(String s) {
		replace(AuthenticationFailFragment.newInstance(s, new AuthenticationFailFragment.FailCallback() {
			@Override
			public void onFailCallback() {
				startLive();
			}
		}));
	}

	/**
	 * 加载的Fragment
	 * @param fragment Fragment
	 */
	private void replace(Fragment fragment) {
		// The transaction runs asynchronously, and commit throws IllegalStateException if the
		// activity has already saved its state.
		mActivity.getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fl_content, fragment)
				.commit();
	}
}
