package cn.lanmevel.elmsc.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.server.ShopServer;

import com.igexin.sdk.PushManager;
import com.yanzhenjie.zbar.camera.CameraPreview;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does a phone's part for the app under Robolectric: starts the stand-in shop server, points the app
 * at it, launches the manifest's launcher activity, starts and finishes the activities the app asks
 * for, lets time pass, and runs steps: tap, longpress, tab, type, swipe, scan, push, back, wait.
 */
public class Phone {
    private static final long TICK_MS = 100;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    private final PrintStream out;
    private ShopServer server;
    private int toastsSeen;

    public Phone(PrintStream out) {
        this.out = out;
    }

    /** Starts the server, points the app at it and launches the launcher activity. */
    public Phone start() throws Exception {
        server = new ShopServer(0);
        server.start();
        App.getInstance().setUrl(server.getUrl());
        App.getInstance().setOutsideUrl(server.getUrl().replace("api/", ""));
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launch(new Intent(launcher).setClassName(app, info.activityInfo.name), -1);
        settle();
        return this;
    }

    public void stop() {
        while (!stack.isEmpty()) {
            close(stack.size() - 1);
        }
        if (server != null) {
            server.stop();
        }
    }

    public ShopServer server() {
        return server;
    }

    /** From the first start: through the splash and the guide to the main screen. */
    public Phone home() throws Exception {
        return waitFor(1500).tap("llCountDown").swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button").waitFor(1000);
    }

    /** From the main screen: 个人中心, a login gate, the password login, back on the main screen. */
    public Phone login(String phoneNumber, String password) throws Exception {
        return tap("个人中心").tap("待付款").type("etPhone", phoneNumber).type("etPassword", password).tap("mbLogin").waitFor(1000);
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Starts an activity as the system would, honouring the task flags the app sets. */
    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.size() - 1);
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            int found = -1;
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == type) {
                    found = i;
                }
            }
            if (found >= 0) {
                while (stack.size() > found + 1) {
                    close(stack.size() - 1);
                }
                if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    stack.get(found).newIntent(intent).restart().resume();
                    return;
                }
                close(found);
            }
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        requestCodes.add(requestCode);
        controller.setup();
        show(controller.get().getWindow().getDecorView());
        controller.windowFocusChanged(true);
        if (below != null) {
            below.stop();
        }
    }

    /** Destroys the activity at index: the top one is resumed, the ones below it are stopped. */
    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        requestCodes.remove(index);
        if (index == stack.size()) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    /** Makes a window visible to its views, as the screen showing it does; images load only then. */
    private static void show(View root) {
        if (root.getWindowVisibility() != View.VISIBLE && root.getViewRootImpl() != null) {
            ReflectionHelpers.callInstanceMethod(root.getViewRootImpl(), "dispatchAppVisibility",
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
    }

    private static void hideScrollBars(View view) {
        view.setVerticalScrollBarEnabled(false);
        view.setHorizontalScrollBarEnabled(false);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                hideScrollBars(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Lets the app run until the screen stops changing: queued work, started and finished activities. */
    private void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity top = activity();
            if (top == null) {
                return;
            }
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                if (next.intent.getComponent() != null
                        && next.intent.getComponent().getPackageName().equals(top.getPackageName())) {
                    launch(next.intent, next.requestCode);
                } else {
                    out.println("(outside intent: " + next.intent + ")");
                }
                continue;
            }
            if (!allowPermissions(top) && !finishOne()) {
                return;
            }
        }
    }

    /** Answers a permission request as a user who allows it. */
    private boolean allowPermissions(Activity top) {
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request == null || answered.contains(request)) {
            return false;
        }
        answered.add(request);
        shadowOf(top.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        out.println("(allowed " + Arrays.toString(request.requestedPermissions) + ")");
        return true;
    }

    /** Destroys a finishing activity, hands its result to the one below and, if it was on top, brings that back. */
    private boolean finishOne() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing()) {
                int requestCode = requestCodes.get(i);
                if (i < stack.size() - 1) {
                    if (requestCode >= 0 && i > 0) {
                        shadowOf(stack.get(i - 1).get()).callOnActivityResult(requestCode,
                                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
                    close(i);
                    return true;
                }
                ActivityController<? extends Activity> controller = stack.remove(i);
                requestCodes.remove(i);
                controller.pause();
                if (!stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                    if (requestCode >= 0) {
                        ShadowActivity shadow = shadowOf(activity);
                        shadowOf(below.get()).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    below.restart().resume().windowFocusChanged(true);
                }
                controller.stop().destroy();
                return true;
            }
        }
        return false;
    }

    /** Lets ms of time pass on the app's clock, giving its background requests real time to answer. */
    public Phone waitFor(long ms) throws Exception {
        for (long t = 0; t < ms; t += TICK_MS) {
            Thread.sleep(TICK_MS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS));
            draw();
            settle();
        }
        return this;
    }

    /** Draws each window as the screen would, which runs the views' scroll animations (scroll bars off: their fade redraws without end here). */
    private void draw() {
        for (View root : windows()) {
            show(root);
            hideScrollBars(root);
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    public Phone tap(String target) throws Exception {
        View view = find(target);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        check(view, target).performClick();
        return waitFor(500);
    }

    public Phone longPress(String target) throws Exception {
        View view = find(target);
        while (view != null && !view.isLongClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        check(view, target).performLongClick();
        return waitFor(500);
    }

    /** Taps the tab at index (from 0) of the tab bar id, for tabs that show only an icon. */
    public Phone tab(String id, int index) throws Exception {
        TabLayout bar = (TabLayout) check(find(id), id);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(index).performClick();
        return waitFor(500);
    }

    public Phone type(String id, String text) throws Exception {
        check(editText(find(id)), id).setText(text);
        return waitFor(200);
    }

    /** The view itself if it is an EditText, else the first EditText inside it (e.g. a password grid). */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Swipes a pager to its next (left) or previous (right) page, or scrolls a view half a screen up or down. */
    public Phone swipe(String target, String direction) throws Exception {
        View view = check(find(target), target);
        int sign = direction.equals("left") || direction.equals("up") ? 1 : -1;
        if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem() + sign, false);
        } else if (direction.equals("left") || direction.equals("right")) {
            view.scrollBy(sign * view.getWidth() / 2, 0);
        } else {
            view.scrollBy(0, sign * Math.max(view.getHeight() / 2, 500));
        }
        return waitFor(500);
    }

    /** Points the camera at a code with the given text. */
    public Phone scan(String text) throws Exception {
        CameraPreview.deliverScan(text);
        return waitFor(500);
    }

    /** A push message with the given payload arrives. */
    public Phone push(String payload) throws Exception {
        PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), payload.getBytes(StandardCharsets.UTF_8));
        return waitFor(500);
    }

    public Phone back() throws Exception {
        Dialog dialog = topDialog();
        PopupWindow popup = topPopup();
        if (popup != null) {
            popup.dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        return waitFor(500);
    }

    /**
     * Runs one step of a script: "tap X", "longpress X", "tab ID INDEX", "type ID TEXT", "swipe X DIRECTION", "scan TEXT",
     * "push PAYLOAD", "back", "wait MS".
     */
    public Phone step(String line) throws Exception {
        String[] parts = line.trim().split("\\s+", 3);
        switch (parts[0]) {
            case "tap":
                return tap(line.trim().substring(4).trim());
            case "longpress":
                return longPress(line.trim().substring(10).trim());
            case "tab":
                return tab(parts[1], Integer.parseInt(parts[2]));
            case "type":
                return type(parts[1], parts.length > 2 ? parts[2] : "");
            case "swipe":
                return swipe(parts[1], parts[2]);
            case "scan":
                return scan(line.trim().substring(5).trim());
            case "push":
                return push(line.trim().substring(5).trim());
            case "back":
                return back();
            case "wait":
                return waitFor(parts.length > 1 ? Long.parseLong(parts[1]) : 1000);
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    private static <V extends View> V check(V view, String target) {
        if (view == null) {
            throw new AssertionError("nothing to act on: " + target);
        }
        return view;
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && onStack(dialogs.get(i).getContext())) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private PopupWindow topPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && onStack(popup.getContentView().getContext()) ? popup : null;
    }

    /** Whether the context belongs to an activity this phone still shows or keeps. */
    private boolean onStack(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() == context) {
                return true;
            }
        }
        return false;
    }

    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = topDialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = topPopup();
        if (popup != null) {
            roots.add(popup.getContentView());
        }
        if (activity() != null) {
            roots.add(activity().getWindow().getDecorView());
        }
        return roots;
    }

    /** A shown view whose id name or text is target, looked for in the top window first. */
    public View find(String target) {
        for (View root : windows()) {
            View found = find(root, target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View find(View view, String target) {
        if (!shown(view)) {
            return null;
        }
        if (target.equals(idName(view))
                || (view instanceof TextView && target.equals(String.valueOf(((TextView) view).getText())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The screen: the activity, then each shown view with an id or text, then new toasts. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== " + (activity() == null ? "(no activity)" : activity().getClass().getSimpleName()) + "\n");
        for (View root : windows()) {
            print(root, sb);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            sb.append("  toast: ").append(toastText(toasts.get(toastsSeen))).append('\n');
        }
        return sb.toString();
    }

    private static String toastText(Toast toast) {
        CharSequence text = shadowOf(toast).getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            StringBuilder sb = new StringBuilder();
            collectText(toast.getView(), sb);
            return sb.toString().trim();
        }
        return String.valueOf(text);
    }

    private static void collectText(View view, StringBuilder sb) {
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** Visible and, once laid out, at least partly on the screen. */
    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE && (view.getWidth() == 0 || view.getGlobalVisibleRect(new Rect()));
    }

    private static void print(View view, StringBuilder sb) {
        if (!shown(view)) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? String.valueOf(((TextView) view).getText()).replace('\n', ' ') : "";
        if (id != null || !text.isEmpty()) {
            sb.append("  ").append(id == null ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            sb.append(text.isEmpty() ? "" : " \"" + text + "\"").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    public Phone show() {
        out.print(screen());
        return this;
    }
}
