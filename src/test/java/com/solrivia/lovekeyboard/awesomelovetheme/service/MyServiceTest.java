/*
 * Checks, under Robolectric, that MyService, when this app's SoftKeyboard is listed as an enabled
 * input method, starts MainActivity with FLAG_ACTIVITY_NEW_TASK and finishes the MainActivity
 * whose context built the triggering intent.
 */
package com.solrivia.lovekeyboard.awesomelovetheme.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard.MainActivity;
import com.solrivia.lovekeyboard.awesomelovetheme.blackcj.customkeyboard.SoftKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {

    @Test
    public void enabledKeyboardReopensSetupInANewTaskAndFinishesThePreviousOne() {
        Application application = RuntimeEnvironment.getApplication();
        // setupActivity takes the activity through create, start and resume, so it is live until
        // the service finishes it.
        MainActivity previous = Robolectric.setupActivity(MainActivity.class);
        InputMethodManager imm = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Lists this app's SoftKeyboard as an enabled input method for the service to read; the
        // trailing null is the settings activity.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(
                application.getPackageName(), SoftKeyboard.class.getName(), "LOVE Keyboard", null)));

        MyService service = Robolectric.buildService(MyService.class).create().get();
        // Called directly on the test thread rather than through startService, so its work is done
        // before the assertions run.
        service.onHandleIntent(new Intent(previous, MyService.class));

        // Takes the earliest start recorded on the application shadow; if nothing started, this is
        // null and the next line throws.
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(previous.isFinishing());
    }
}
