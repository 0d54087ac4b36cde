/*
 * Extends the Unity player activity to fetch the system vibrator in onCreate and expose methods to
 * check for, start, pattern-vibrate and cancel it; each needs onCreate to have run, as the field
 * is null before.
 */
package com.zenrano.plugins;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import com.zenbevio.av.AvHelper;
import com.unity3d.player.UnityPlayerActivity;
import com.xmbz.up7723.sdk.verify.VerifyHelper;

public class WSVibrator extends UnityPlayerActivity {

	Vibrator vibrator;

	@Override protected void onCreate(Bundle bundle)
	{
        VerifyHelper.show(this);
		AvHelper.init(this);
		super.onCreate(bundle);

		vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		Log.d("WSVibrator", "creating vibrator");
	}

	public boolean HasVibrator()
	{
		Log.d("WSVibrator", "Has vibrator?");

		return vibrator.hasVibrator();
	}

	public void Vibrate(long milliseconds)
	{
		vibrator.vibrate(milliseconds);
		Log.d("WSVibrator", "vibrate for  milliseconds");
	}

	public void VibrateWithPattern(long[] pattern, int repeat)
	{
		// Per the Android API, repeat is the pattern index to loop from, or -1 to play once.
		vibrator.vibrate(pattern, repeat);
		Log.d("WSVibrator", "vibrate for  milliseconds");
	}

	public void CancelVibrator()
	{
		Log.d("WSVibrator", "canceling");
		vibrator.cancel();
	}
}
