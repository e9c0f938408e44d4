/*
 * Runs the liveness check screen. A Camera2Fragment child drives a LivePresenter, and this
 * fragment answers the presenter's questions and turns its events into UI. createNewView builds
 * the presenter with an adapter that reads the Action array, the timeout, the picture count and
 * the stop-on-wrong flag on every call. The adapter callbacks block on semaphores that main-thread
 * code releases, so they are called off the main thread and post all view work to mainHandler.
 * onStart, onStop and the help button start and stop the presenter, and final results and errors
 * go to LiveCallback.
 */
package com.dalvavex.sdk.live.widget.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dalvavex.sdk.CameraType;
import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.dalvavex.sdk.live.enums.ActionType;
import com.dalvavex.sdk.live.execption.LiveExecption;
import com.dalvavex.sdk.live.presenter.LivePresenter;
import com.dalvavex.sdk.live.widget.R;
import com.dalvavex.sdk.live.widget.bean.Action;
import com.dalvavex.sdk.live.widget.utils.MediaPlayerUtils;
import com.dalvavex.sdk.live.widget.views.CountDownTextView;
import com.dalvavex.sdk.live.widget.views.FaceFrameView;
import com.dalvavex.sdk.view.Camera2Fragment;
import com.veldevia.so.Log;

import java.util.Arrays;
import java.util.concurrent.Semaphore;

public class LiveFragment extends Fragment {

    private CountDownTextView countDownTextView;
    private FaceFrameView faceFrameView;
    private Camera2Fragment camera2Fragment;
    private LivePresenter mlivePresenter;
    /**
     * Seconds allowed per action. A value of 0 or less shows no countdown.
     */
    private int timeOutSecond = 0;
    private boolean stopWhenWrong;
    /**
     * Passed to Camera2Fragment in createNewView.
     */
    private CameraType cameraType = CameraType.FONT;
    /**
     * Actions in check order. Each position the presenter passes to an adapter callback indexes
     * this array.
     */
    private Action[] actionTypes;
    private LiveCallback callback;

    /**
     * Stores the actions in the arguments as a Parcelable array so that onCreate can restore them
     * after re-creation through the no-arg constructor.
     */
    protected LiveFragment(Action[] actionTypes) {
        this.actionTypes = actionTypes;
        Bundle args = new Bundle();
        args.putParcelableArray("actions", actionTypes);
        setArguments(args);
    }

    public LiveFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-creates gets its actions back from the arguments.
        Parcelable[] actions = getArguments().getParcelableArray("actions");
        // getParcelableArray returns Parcelable[], which cannot be cast to Action[]. Arrays.copyOf
        // with Action[].class builds an array of the right type.
        actionTypes = Arrays.copyOf(actions, actions.length, Action[].class);
    }

    public static LiveFragment newInstance(Action... actions) {
        return new LiveFragment(actions);
    }

    /**
     * The adapter reads this field each time it is asked, so a later change applies to actions
     * prompted after it.
     */
    public LiveFragment setTimeOutSecond(int timeOutSecond) {
        this.timeOutSecond = timeOutSecond;
        return this;
    }

    public LiveFragment setStopWhenWrong(boolean stopWhenWrong) {
        this.stopWhenWrong = stopWhenWrong;
        return this;
    }

    public LiveFragment setTakePicCount(int takePicCount) {
        this.takePicCount = takePicCount;
        return this;
    }

    public void setCallback(LiveCallback callback) {
        this.callback = callback;
    }

    /**
     * Handler on the main looper. Every view change made from an adapter callback goes through it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private TextView txtError;
    /**
     * Number of pictures returned to the presenter by prepareTakePicCount.
     */
    private int takePicCount = 3;
    /**
     * Its tag holds the position of the action last prompted or failed, starting at 0. The help
     * dialog opens on that page.
     */
    private View help;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jy_live_fragment, null);
        faceFrameView = (FaceFrameView) view.findViewById(R.id.face_frame);
        faceFrameView.setMaxStep(actionTypes.length);
        countDownTextView = (CountDownTextView) view.findViewById(R.id.txt_second);
        txtError = (TextView) view.findViewById(R.id.txt_error);
        help = view.findViewById(R.id.img_help);
        help.setTag(0);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // While help is open the button is disabled and the presenter is stopped.
                // onClosePressed restarts the presenter and re-enables the button.
                v.setEnabled(false);
                stopWork();
                // Builds the help pages in the same order as the actions, so the tag position
                // picks the matching page.
                ActionType[] types = new ActionType[actionTypes.length];
                for (int i = 0; i < actionTypes.length; i++) {
                    types[i] = actionTypes[i].getType();
                }
                int cur = (int) help.getTag();
                HelpFragment.newInstance(new HelpFragment.HelpCallback() {
                    @Override
                    public void onClosePressed() {
                        startWork();
                        v.setEnabled(true);
                    }
                }).setTypes(types).setCurrentIndex(cur).show(getChildFragmentManager(), "dialog");
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Building the presenter here means it exists before onStart calls startWork.
        createNewView();
    }

    @Override
    public void onStart() {
        super.onStart();
        startWork();
    }

    @Override
    public void onStop() {
        stopWork();
        super.onStop();
    }

    /**
     * Does nothing until createNewView has set mlivePresenter. The same holds for stopWork.
     */
    public void startWork() {
        if (mlivePresenter != null) {
            mlivePresenter.startWork();
        }
    }

    public void stopWork() {
        if (mlivePresenter != null) {
            mlivePresenter.stopWork();
        }
    }


    void createNewView() {
        LivePresenter livePresenter = new LivePresenter(new LivePresenter.SimpleActionAdapter() {
            @Override
            public int prepareTakePicCount() {
                return takePicCount;
            }

            @Override
            public ActionType getActionType(int position) {
                return actionTypes[position].getType();
            }

            @Override
            public ActionDifficult getActionDifficult(int position) {
                return actionTypes[position].getDifficult();
            }

            @Override
            public int getTimeOutSecound(int position) {
                return timeOutSecond;
            }

            @Override
            public void readyToAction(final int position, final Semaphore semaphore) {
                // The tag is set before posting, so tapping help during the prompt opens this
                // action's page.
                help.setTag(position);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MediaPlayerUtils.play(getContext(), getResId(position), new MediaPlayerUtils.CompletionListener() {
                            @Override
                            public void onCompletion() {
                                semaphore.release();
                                if (timeOutSecond > 0) {
                                    countDownTextView.startTime(timeOutSecond);
                                }

                            }
                        });
                        faceFrameView.setActionName(actionTypes[position].getType().getLabel());
                        faceFrameView.setCurrentStepIndex(position);
                        // While the prompt plays, the full timeout is shown as static text, for
                        // example "5" for a 5-second timeout. Counting down starts in
                        // onCompletion.
                        if (timeOutSecond > 0) {
                            countDownTextView.setText(timeOutSecond + "");
                        } else {
                            countDownTextView.setText("");
                        }
                    }
                });
                try {
                    // If the wait is interrupted, the stack trace is printed and the method
                    // returns anyway.
                    semaphore.acquire();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void actionProgress(final int position, final int score) {
                Log.e("LivePresenter", "当前第" + (position + 1) + "个, 打分:" + score);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (score >= 0) {
                            faceFrameView.setProgressWithAnimation(score);
                        } else {
                            // 脸不对
                            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
                            help.startAnimation(shake);
                            help.setTag(position);
                            txtError.setText("人脸不达标：未按提示做相应动作");
                            // Removing the pending clear before posting it again restarts the
                            // 2-second window. Repeated errors therefore stay visible until 2
                            // seconds after the last one.
                            txtError.removeCallbacks(clearErrRun);
                            txtError.postDelayed(clearErrRun, 2000);
                        }
                    }
                });

            }

            @Override
            public void actionComplete(final int position, final int result, final Semaphore semaphore) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        txtError.removeCallbacks(clearErrRun);
                        txtError.setText("");
                        if (timeOutSecond > 0) {
                            countDownTextView.stopTime();
                        }
                        MediaPlayerUtils.play(getContext(), R.raw.jy_succeed, new MediaPlayerUtils.CompletionListener() {
                            @Override
                            public void onCompletion() {
                                semaphore.release();
                            }
                        });

                    }
                });

                try {
                    semaphore.acquire();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onWarningByFace(int position, final int warningCode, final Semaphore semaphore) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        txtError.setText("人脸不达标：" + LiveExecption.getMessageByCode(warningCode));
                        txtError.removeCallbacks(clearErrRun);
                        txtError.postDelayed(clearErrRun, 2000);
                    }
                });

            }

            @Override
            public void onWarningByEnvironment(int position, final int warningCode, final Semaphore semaphore) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        txtError.setText("环境不达标：" + LiveExecption.getMessageByCode(warningCode));
                        txtError.removeCallbacks(clearErrRun);
                        txtError.postDelayed(clearErrRun, 2000);
                    }
                });
            }

            // Positions passed to the other callbacks index actionTypes, so they stay below this
            // count.
            @Override
            public int getCount() {
                return actionTypes.length;
            }

            @Override
            public void allActionComplete(final byte[] data) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        countDownTextView.stopTime();
                        countDownTextView.setText("检测完成");
                    }
                });
                if (callback != null) {
                    callback.allActionComplete(data);
                }
            }

            @Override
            public byte[] prepareCompareData() {
                return null;
            }

            @Override
            public void stopByError(int position, final LiveExecption error) {
                Log.e("stopByError", error.getMessage());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        countDownTextView.stopTime();
                        countDownTextView.setText("");
                        txtError.removeCallbacks(clearErrRun);
                        txtError.setText("异常停止:" + error.getMessage());
                    }
                });
                if (callback != null) {
                    callback.stopByError(error.getErrorCode());
                }
            }

            @Override
            public boolean stopWhenWrongAction() {
                return stopWhenWrong;
            }


        });
        // The camera fragment gets the presenter and is placed into R.id.container.
        camera2Fragment = Camera2Fragment.newInstance(livePresenter);
        camera2Fragment.setCameraType(cameraType);
        getChildFragmentManager().beginTransaction().replace(R.id.container, camera2Fragment).commit();
        mlivePresenter = livePresenter;
    }

    /**
     * Returns the raw audio resource for the prompt of the action at position. Returns 0 for a
     * null action or an unlisted type.
     */
    int getResId(int position) {
        Action action = actionTypes[position];
        if (action == null) {
            return 0;
        }

        switch (action.getType()) {
            case EYE:
                return R.raw.jy_eye;
            case MOUTH:
                return R.raw.jy_mouth;
            case SHAKE:
                return R.raw.jy_shake;
            case NOD:
                return R.raw.jy_nod;
            default:
                return 0;
        }
    }

    /**
     * Posted on txtError with a 2-second delay. It clears the text only if some is showing.
     */
    private Runnable clearErrRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(txtError.getText())) {
                txtError.setText("");
            }

        }
    };

    public interface LiveCallback {

        void allActionComplete(byte[] data);

        void stopByError(int errorCode);
    }
}
