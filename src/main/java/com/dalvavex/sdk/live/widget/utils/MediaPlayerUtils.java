/*
 * Plays a raw audio resource once through a shared static MediaPlayer. When playback ends, the
 * player is released and an optional callback is notified.
 */
package com.dalvavex.sdk.live.widget.utils;

import android.content.Context;
import android.media.MediaPlayer;

public class MediaPlayerUtils {
   static  MediaPlayer player;

   public static void play(Context context, int rawId, CompletionListener completionListener){
      player = MediaPlayer.create(context, rawId);
      player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         @Override
         public void onCompletion(MediaPlayer mp) {
            mp.release();
            // The callback runs on a new background thread rather than the completion thread, so a
            // listener that touches views must post back to the UI thread. A null listener is
            // skipped.
            new Thread(){
               @Override
               public void run() {
                  super.run();
                  if(completionListener != null){
                     completionListener.onCompletion();
                  }
               }
            }.start();
         }
      });
      player.start();
   }

   public static interface CompletionListener{
      void onCompletion();
   }
}
