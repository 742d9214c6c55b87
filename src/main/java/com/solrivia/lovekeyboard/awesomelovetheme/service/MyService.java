/*
 * Waits on the service's worker thread until an input method from this app's own package appears
 * in the enabled list, then opens MainActivity in a new task and calls its static finishActivity.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard.MainActivity;

public class MyService extends IntentService {

	public MyService() {
		// The name given to IntentService labels its worker thread.
		super("MyService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String pkgname = getPackageName();
		boolean flag = false;
		// Poll until this app's input method shows up among the enabled ones
		while (!flag) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			List<InputMethodInfo> mInputMethodProperties = imm
					.getEnabledInputMethodList();
			for (InputMethodInfo current : mInputMethodProperties) {
				if (current.getPackageName().equals(pkgname))
					flag = true;
			}
		}
		Intent i = new Intent(this, MainActivity.class);
		// Starting an activity from a service context, which is not an activity, requires the
		// new-task flag.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
		MainActivity.finishActivity();
	}

}
