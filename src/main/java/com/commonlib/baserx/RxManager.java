package com.commonlib.baserx;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * A screen's share of the RxBus: the listeners it opened with on(), all closed together by clear()
 * when the screen goes away.
 */
public class RxManager {
    private final RxBus mRxBus = RxBus.getInstance();
    /**
     * This list is kept index-aligned with mObservables: entry i of each was added together in
     * on().
     */
    private final List<String> mEventNames = new ArrayList<>();
    private final List<Observable<?>> mObservables = new ArrayList<>();
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Listens for eventName; action1 runs on the main thread with each posted content.
     */
    public <T> void on(final String eventName, Action1<T> action1) {
        Observable<T> observable = mRxBus.register(eventName);
        mEventNames.add(eventName);
        mObservables.add(observable);
        // The error handler keeps a failing action from reaching the default error path. After an
        // error this listener receives nothing more.
        mCompositeSubscription.add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("RxManager", "event " + eventName + " failed", throwable);
                    }
                }));
    }

    public void clear() {
        // clear is used rather than unsubscribe, so the same manager can open listeners again
        // afterwards.
        mCompositeSubscription.clear();
        for (int i = 0; i < mEventNames.size(); i++) {
            mRxBus.unregister(mEventNames.get(i), mObservables.get(i));
        }
        mEventNames.clear();
        mObservables.clear();
    }
}
