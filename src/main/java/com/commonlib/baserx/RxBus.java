package com.commonlib.baserx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * An event bus keyed by tag: post(tag, content) reaches every listener registered under that tag
 * at the time of the post, and nobody else.
 */
public class RxBus {
    /**
     * volatile lets the double-checked creation below publish a fully built instance to other
     * threads.
     */
    private static volatile RxBus instance;

    /**
     * Every access to the map is under the bus lock. The lists are plain ArrayLists guarded only
     * by that lock.
     */
    private final ConcurrentHashMap<Object, List<Subject>> subjectMapper = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Opens a listener for tag; the caller subscribes to the result and hands it back to
     * unregister when done.
     */
    public synchronized <T> Observable<T> register(Object tag) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (subjectList == null) {
            subjectList = new ArrayList<>();
            subjectMapper.put(tag, subjectList);
        }
        // The serialized subject lets posts from several threads reach a listener one at a time. A
        // PublishSubject delivers nothing posted before the listener subscribes.
        Subject<T, T> subject = new SerializedSubject<>(PublishSubject.<T>create());
        subjectList.add(subject);
        return subject;
    }

    public synchronized void unregister(Object tag, Observable<?> observable) {
        List<Subject> subjects = subjectMapper.get(tag);
        if (subjects != null) {
            // Removal matches the returned subject by identity. An observable derived from it,
            // e.g. by observeOn, removes nothing.
            subjects.remove(observable);
            if (subjects.isEmpty()) {
                subjectMapper.remove(tag);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void post(Object tag, Object content) {
        List<Subject> subjectList;
        synchronized (this) {
            List<Subject> subjects = subjectMapper.get(tag);
            if (subjects == null) {
                return;
            }
            // The list is copied under the lock and delivered outside it, so a listener may
            // register or unregister while handling an event.
            subjectList = new ArrayList<>(subjects);
        }
        for (Subject subject : subjectList) {
            // Delivery runs on the poster's thread; RxManager moves handlers to the main thread.
            subject.onNext(content);
        }
    }
}
