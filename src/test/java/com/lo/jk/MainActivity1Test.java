/*
 * Robolectric tests of the menu activity, each launched through the app's launcher intent. They
 * check the three menu texts and that one click starts the game activity and finishes the menu.
 * They also check that two other clicks show dialogs with the expected title, message and buttons,
 * and that those buttons dismiss them. clickForDialog holds the checks the two dialogs share.
 */
package com.lo.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

    /** Starts the activity that the manifest names as launcher, as the device's home screen does. */
    private MainActivity1 launch() {
        // Limiting the intent to this package makes resolveActivity return the app's own launcher
        // entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        // Fails first if the manifest's launcher names another activity, before any view is
        // checked.
        assertEquals(MainActivity1.class.getName(), name);
        // setup runs create, start and resume, so the layout is inflated and clickable.
        return Robolectric.buildActivity(MainActivity1.class, launcher).setup().get();
    }

    @Test
    public void startShowsTheThreeEntriesInOrder() {
        LinearLayout menu = launch().findViewById(R.id.ll_name);
        assertEquals(3, menu.getChildCount());
        assertEquals("开始游戏", ((TextView) menu.getChildAt(0)).getText().toString());
        assertEquals("隐私政策", ((TextView) menu.getChildAt(1)).getText().toString());
        assertEquals("玩法描述", ((TextView) menu.getChildAt(2)).getText().toString());
    }

    @Test
    public void startGameOpensTheGameAndEndsTheMenu() {
        MainActivity1 menu = launch();
        menu.findViewById(R.id.ks).performClick();
        // Robolectric records the started intent instead of running the activity, and the test
        // reads that record.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(WuziqiActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void privacyEntryShowsThePolicyAndOkClosesIt() {
        AlertDialog dialog = clickForDialog(R.id.zc, "隱私政策");
        // Only the start of the message is compared, so the rest of the long text can change
        // without breaking the test.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("  一角鲸五子棋 是一款由"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissal is posted to the main looper, so the looper is idled before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rulesEntryShowsTheRulesAndCancelClosesIt() {
        AlertDialog dialog = clickForDialog(R.id.js, "玩法描述");
        assertEquals("连成5个获胜", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private AlertDialog clickForDialog(int entry, String title) {
        launch().findViewById(entry).performClick();
        // getLatestDialog returns the dialog most recently shown in this test, which is the one
        // the click opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        return dialog;
    }
}
