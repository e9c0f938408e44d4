package com.zallavik.tma.goods.utils.idcardscancaller;

import android.content.Context;
import android.media.MediaActionSound;

/**
 * The sounds of the ID card scan screen, played with the system's camera sounds. The screen takes
 * a player when it starts and releases it when it closes.
 */
public class SoundClips {

    public interface Player {
        /**
         * Frees the sounds; the player is not used again afterwards.
         */
        void release();
    }

    public static Player getPlayer(Context context) {
        // context is not used. Each call makes a new player with its own MediaActionSound, which
        // release frees.
        return new MediaActionSoundPlayer();
    }

    private static class MediaActionSoundPlayer implements Player {
        private final MediaActionSound mSound;

        MediaActionSoundPlayer() {
            mSound = new MediaActionSound();
            // Loads the shutter sound ahead, so playing it later does not wait for it to load.
            mSound.load(MediaActionSound.SHUTTER_CLICK);
        }

        @Override
        public void release() {
            // The player cannot play after this.
            mSound.release();
        }
    }
}
