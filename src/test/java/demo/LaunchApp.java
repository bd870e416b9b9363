/*
 * start() follows a chain of activities by reading the next intent each one started, and drains
 * the main looper between steps so that callbacks posted during setup run before that intent is
 * read. print() walks a view tree depth-first and prints only the text of TextViews.
 */
package demo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this machine, where Robolectric is the Android host: does the launcher's
 * part (finds the MAIN/LAUNCHER activity, starts it, follows each activity that it starts) and
 * prints the log and what the screen shows at the end. Not a test: it asserts nothing.
 * Run: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // resolveActivity returns null if no launcher activity matches this package, and the next
        // line then throws NullPointerException.
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        Intent intent = launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity shown = null;
        while (intent != null) {
            System.out.println("== starting " + intent.getComponent().getClassName());
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Runs the work that setup() left queued on the main looper, so an activity that
            // starts its successor from a posted callback has already done so.
            shadowOf(app.getMainLooper()).idle();
            shown = controller.get();
            // This takes the head of the started-activity queue, so only the first intent is
            // followed; null ends the loop with this activity on screen.
            intent = shadowOf(shown).getNextStartedActivity();
            if (shown.isFinishing()) {
                controller.pause().stop().destroy();
            }
        }
        System.out.println("== on screen: " + shown.getClass().getName());
        // The latest dialog is recorded across all activities, so this can come from any activity
        // in the chain, not only the one on screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Depth-first; TextView subclasses such as Button print their text, and any other leaf view
     * prints nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
