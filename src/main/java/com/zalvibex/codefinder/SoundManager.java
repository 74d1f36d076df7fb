/*
 * Wraps one SoundPool. initSounds must run first, because addSound and playSound use the pool and
 * the context it stores. addSound maps a caller's index to the sample id the pool returns, and
 * playSound looks that id up again.
 */
package com.zalvibex.codefinder;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Short UI sounds, loaded from raw resources into a SoundPool and played by index.
 */
public class SoundManager {
	private SoundPool soundPool;
	private final SparseIntArray soundIds = new SparseIntArray();
	private Context context;

	public void initSounds(Context context) {
		this.context = context;
		soundPool = new SoundPool.Builder().setMaxStreams(4)
				.setAudioAttributes(new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
				.build();
	}

	public void addSound(int index, int resId) {
		// SoundPool loads in the background, so a sound played at once after it is added may not
		// be ready yet.
		soundIds.put(index, soundPool.load(context, resId, 1));
	}

	public void playSound(int index) {
		soundPool.play(soundIds.get(index), 1f, 1f, 1, 0, 1f);
	}
}
