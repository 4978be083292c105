package com.garlenia.chncpa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ContentProviderController;

/**
 * Runs the main program under Robolectric as Android would: the launcher activity of the manifest,
 * then each activity the shown one starts (the one before is paused and stopped, or destroyed when
 * it finished; when the shown one finishes, the one below is restarted and resumed), with the main
 * looper kept running against the clock. The Application and the server stand-in are already up
 * (Robolectric and ServerBeforeApplication); the launch creates the manifest's content providers.
 */
public class MainProgram {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the launcher activity named by the manifest, after creating the providers the manifest declares. */
    public Activity launch() throws Exception {
        createProviders();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return show(intent);
    }

    /** Starts one activity from its intent, as the system does for an app's startActivity. */
    @SuppressWarnings("unchecked")
    public Activity show(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        ActivityController<? extends Activity> running = singleTaskInstance(component);
        if (running != null) {
            // a singleTask activity already running gets the intent: those above it are cleared
            while (stack.get(stack.size() - 1) != running) {
                ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
                above.get().finish();
                above.pause().stop().destroy();
            }
            running.newIntent(intent);
            idle(Duration.ZERO);
            return running.get();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null && !previous.get().isFinishing()) previous.pause();
        ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent).setup();
        stack.add(next);
        if (previous != null) {
            if (previous.get().isFinishing()) {
                previous.pause().stop().destroy();
                stack.remove(previous);
            } else {
                previous.stop();
            }
        }
        idle(Duration.ZERO);
        return next.get();
    }

    /** Creates each content provider the manifest declares, as Android does when the app's process starts. */
    private void createProviders() throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            ContentProviderController.of((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance())
                    .create(info);
        }
    }

    /**
     * When the shown activity has finished and an activity below has not: the finished ones are destroyed and
     * that one is restarted, resumed and given the window focus, as the system does. Returns whether it happened.
     */
    private boolean resumeBelow() throws InterruptedException {
        int top = stack.size() - 1;
        int below = top;
        while (below >= 0 && stack.get(below).get().isFinishing()) below--;
        if (below < 0 || below == top) return false;
        ActivityController<? extends Activity> shown = stack.remove(top);
        shown.pause();
        stack.get(below).restart().resume().topActivityResumed(true).windowFocusChanged(true);
        shown.stop().destroy();
        // finished ones between them were stopped when covered
        while (stack.size() - 1 > below) stack.remove(stack.size() - 1).destroy();
        idle(Duration.ZERO);
        return true;
    }

    /** The running instance of a singleTask activity, or null. */
    private ActivityController<? extends Activity> singleTaskInstance(ComponentName component) throws Exception {
        if (app.getPackageManager().getActivityInfo(component, 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            return null;
        }
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass().getName().equals(component.getClassName()) && !c.get().isFinishing()) return c;
        }
        return null;
    }

    /**
     * Lets the given time pass on the main looper and on the real clock (for background timers): both,
     * also when a busy machine makes each step take longer than its 50 ms.
     */
    public void idle(Duration duration) throws InterruptedException {
        long end = System.currentTimeMillis() + duration.toMillis();
        long looperEnd = SystemClock.uptimeMillis() + duration.toMillis();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (duration.isZero()) break;
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < looperEnd);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How long a wait for the program's own result may take on a slow, busy machine. */
    public static final Duration WAIT = Duration.ofSeconds(60);

    /**
     * Waits for the shown activity (for at most WAIT) to start another, and shows that one, or to finish,
     * and shows the one below; fails when neither happens.
     */
    public Activity follow() throws Exception {
        Activity shown = next(WAIT);
        if (shown != null) return shown;
        Activity top = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        throw new AssertionError("no activity started or finished within " + WAIT.getSeconds() + " s; on top: "
                + (top == null ? "none" : top.getClass().getSimpleName() + (top.isFinishing() ? " (finishing)" : "")));
    }

    /**
     * Waits up to the given time for the shown activity to start another, and shows that one, or to
     * finish, and shows the one below. Returns the activity shown at the end.
     */
    public Activity follow(Duration atMost) throws Exception {
        Activity shown = next(atMost);
        return shown != null ? shown : current();
    }

    /** The activity the shown one started, or the one below when it finished, within the given time; else null. */
    private Activity next(Duration atMost) throws Exception {
        long end = System.currentTimeMillis() + atMost.toMillis();
        while (true) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return show(started);
            }
            if (resumeBelow()) return current();
            if (System.currentTimeMillis() > end) return null;
            idle(Duration.ofMillis(100));
        }
    }

    /** The activity on top that has not finished. */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    private boolean isActivityWindow(View root) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().peekDecorView() == root) return true;
        }
        return false;
    }

    /** Draws the activity on top, then the windows above it (dialogs, even those shown before it) into one PNG. */
    public File snapshot(File png) throws Exception {
        Activity top = current();
        View decor = top.getWindow().getDecorView();
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root == null || !root.isShown() || root.getWidth() == 0 || isActivityWindow(root)) continue;
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                }
            }
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            if (at[0] == 0 && at[1] == 0) {
                // a window smaller than the screen and not placed: centred, as a dialog is
                at[0] = (width - root.getWidth()) / 2;
                at[1] = (height - root.getHeight()) / 2;
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Closes every activity shown, top first, as leaving the program does (each runs its onDestroy). */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.remove(i);
            c.get().finish();
            c.pause().stop().destroy();
        }
    }
}
