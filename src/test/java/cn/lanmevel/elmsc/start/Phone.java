package cn.lanmevel.elmsc.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.third.pickerview.lib.WheelView;
import cn.lanmevel.elmsc.server.ShopServer;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.yanzhenjie.zbar.camera.CameraPreview;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.PrintStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does a phone's part for the app under Robolectric: starts the stand-in shop server, points the app
 * at it, launches the manifest's launcher activity, starts and finishes the activities the app asks
 * for, lets time pass, and runs steps: tap, longpress, tab, type, swipe, turn, scan, push, photo, notification, offer,
 * enter, allow, back, wait, start.
 */
public class Phone {
    private static final long TICK_MS = 100;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    private final PrintStream out;
    private ShopServer server;
    private int toastsSeen;
    /** The last outside screen the app opened for a result (gallery, camera, crop), and who asked. */
    private ShadowActivity.IntentForResult outside;
    private Activity outsideAsker;
    private Intent lastOutside;
    private String clipSeen;

    public Phone(PrintStream out) {
        this.out = out;
    }

    /** Starts the server, points the app at it and launches the launcher activity. */
    public Phone start() throws Exception {
        // A new process: the loading dialog kept in a static field by an earlier start in this JVM is gone.
        ReflectionHelpers.setStaticField(ProgressDialogUtils.class, "dialog", null);
        server = new ShopServer(0);
        server.start();
        App.getInstance().setUrl(server.getUrl());
        App.getInstance().setOutsideUrl(server.getUrl().replace("api/", ""));
        Application app = RuntimeEnvironment.getApplication();
        // The user has allowed this app to install packages.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launch(new Intent(launcher).setClassName(app, info.activityInfo.name), -1);
        settle();
        return this;
    }

    /** Closes the app once the work its screens queued shortly before has run, so none of it lands on the next start. */
    public void stop() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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

    /** The last intent the app handed to the host (another app or the system). */
    public Intent lastOutside() {
        return lastOutside;
    }

    /**
     * From the first start: the splash ad runs out (its countdown keeps real time, so a tap on 跳过 races it
     * on a busy machine), then the guide to the main screen.
     */
    public Phone home() throws Exception {
        return waitFor(7000).swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button").waitFor(1000);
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
        View decor = controller.get().getWindow().getDecorView();
        show(decor);
        // Scroll bars go off at each layout, before a frame: a dialog taking focus wakes their fade, which redraws without end here.
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> hideScrollBars(decor));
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
                    lastOutside = next.intent;
                    if (next.requestCode >= 0 && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                        outside = next;
                        outsideAsker = top;
                    }
                    if ("tel".equals(next.intent.getScheme())) {
                        out.println("(dial " + next.intent.getDataString() + ")");
                    }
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
        // As the system's answer does, this ends the pending request, so the activity may ask again.
        ReflectionHelpers.setField(Activity.class, top, "mHasCurrentPermissionsRequest", false);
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

    /** Taps the first shown view with that id name or text that can be tapped (itself, a list row or a parent). */
    public Phone tap(String target) throws Exception {
        List<View> matches = new ArrayList<>();
        for (View root : windows()) {
            findAll(root, target, matches);
        }
        for (View view : matches) {
            while (view != null && !view.isClickable()) {
                if (view.getParent() instanceof AdapterView) {
                    // A row of a list (e.g. a dialog's items): the list handles the tap.
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    return waitFor(500);
                }
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                view.performClick();
                return waitFor(500);
            }
        }
        throw new AssertionError("nothing to act on: " + target);
    }

    /**
     * Touches the first shown view with that id name or text with a finger at its middle, as a user does, and fails
     * where the view has no size, its middle lies off its window or under another view, or the touch lands on another view.
     */
    public Phone touch(String target) throws Exception {
        View view = check(find(target), target);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        root.getLocationOnScreen(at);
        seen.offset(-at[0], -at[1]);
        if (view.getWidth() == 0 || view.getHeight() == 0 || !seen.contains(x, y) || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError(target + " is " + view.getWidth() + "x" + view.getHeight() + " px, its middle "
                    + x + "," + y + " off the " + root.getWidth() + "x" + root.getHeight() + " window");
        }
        View top = windows().get(0).getRootView();
        View over = root == top ? drawnAt(root, x, y) : top;
        if (over != null && !within(over, view) && !within(view, over)) {
            throw new AssertionError(target + " lies under " + over);
        }
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The view that took the finger: the chain of touch targets from the window down.
        View took = root;
        for (Object next = root; next instanceof ViewGroup; ) {
            Object first = ReflectionHelpers.getField(next, "mFirstTouchTarget");
            next = first == null ? null : ReflectionHelpers.getField(first, "child");
            took = next == null ? took : (View) next;
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        if (took == root || !within(took, view) && !within(view, took)) {
            throw new AssertionError("a touch on " + target + " lands on " + took);
        }
        return waitFor(500);
    }

    /** The view drawn last at x,y of the window that shows something there: a background, a text, an image, or takes taps. */
    private static View drawnAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = drawnAt(((ViewGroup) view).getChildAt(i), x, y);
            if (child != null) {
                return child;
            }
        }
        boolean shows = view.getBackground() != null || view.isClickable() || view instanceof TextView && ((TextView) view).length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        return shows ? view : null;
    }

    /** Whether inner is outer or lies inside it. */
    private static boolean within(View inner, View outer) {
        for (Object v = inner; v instanceof View; v = ((View) v).getParent()) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    /** Scrolls the order list (the page holding the rows, then the rows) until target shows, then taps it. */
    public Phone seekAndTap(String target) throws Exception {
        for (int i = 0; i < 6 && find(target) == null; i++) {
            swipe("scroll", "up");
            if (find(target) == null) {
                swipe("recycler", "up");
            }
        }
        return tap(target);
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

    /** Types text into a field; "sms:PHONE:TYPE" types the last code the stand-in SMS gateway sent there. */
    public Phone type(String id, String text) throws Exception {
        if (text.startsWith("sms:")) {
            String[] to = text.split(":");
            text = String.valueOf(server.lastSmsCode(to[1], to[2]));
        }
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
            while (!view.canScrollVertically(1) && !view.canScrollVertically(-1) && view.getParent() instanceof View) {
                // A view that does not scroll itself moves with the scrolling view around it.
                view = (View) view.getParent();
            }
            if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
                // A screen that fits has nothing to scroll: the window itself stays put.
                view.scrollBy(0, sign * Math.max(view.getHeight() / 2, 500));
            }
        }
        return waitFor(500);
    }

    /** Drags the shown picker wheel that holds entry with a finger, slowly and then resting, until entry stands in its middle band. */
    public Phone turn(String entry) throws Exception {
        WheelView wheel = null;
        for (View root : windows()) {
            wheel = wheel != null ? wheel : wheelWith(root, entry);
        }
        int index = indexOf(check(wheel, "a wheel with " + entry), entry);
        long down = SystemClock.uptimeMillis();
        long t = down;
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, x, y, 0));
        while (wheel.getCurrentItem() != index) {
            // A finger moving up brings the later entries to the middle.
            y += wheel.getCurrentItem() < index ? -4 : 4;
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, t += 50, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, t += 1000, MotionEvent.ACTION_MOVE, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_UP, x, y, 0));
        return waitFor(1000);
    }

    private static WheelView wheelWith(View view, String entry) {
        if (!shown(view)) {
            return null;
        }
        if (view instanceof WheelView && indexOf((WheelView) view, entry) >= 0) {
            return (WheelView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = wheelWith(((ViewGroup) view).getChildAt(i), entry);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int indexOf(WheelView wheel, String entry) {
        for (int i = 0; wheel.getAdapter() != null && i < wheel.getAdapter().getItemsCount(); i++) {
            if (entry.equals(entry(wheel, i))) {
                return i;
            }
        }
        return -1;
    }

    /** The text a wheel shows for its entry at index. */
    private static String entry(WheelView wheel, int index) {
        return ReflectionHelpers.callStaticMethod(WheelView.class, "getContentText",
                ReflectionHelpers.ClassParameter.from(Object.class, wheel.getAdapter().getItem(index)));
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

    /** The gallery, camera or crop screen the app opened hands back the picture file, as the host would. */
    public Phone photo(String file) throws Exception {
        check(outside, "an open gallery, camera or crop screen");
        Uri output = outside.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent result = null;
        if (output != null) {
            // The app's own FileProvider names the file behind a content URI.
            File to = "file".equals(output.getScheme()) ? new File(output.getPath())
                    : ReflectionHelpers.callInstanceMethod(ReflectionHelpers.callStaticMethod(FileProvider.class, "getPathStrategy",
                            ReflectionHelpers.ClassParameter.from(Context.class, outsideAsker),
                            ReflectionHelpers.ClassParameter.from(String.class, output.getAuthority())),
                    "getFileForUri", ReflectionHelpers.ClassParameter.from(Uri.class, output));
            Files.copy(new File(file).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            result = new Intent().setData(Uri.fromFile(new File(file)));
        }
        ShadowActivity.IntentForResult answered = outside;
        outside = null;
        shadowOf(outsideAsker).callOnActivityResult(answered.requestCode, Activity.RESULT_OK, result);
        return waitFor(500);
    }

    /** Taps the newest posted notification whose title or text is the given text. */
    public Phone notification(String text) throws Exception {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification found = null;
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                found = n;
            }
        }
        check(found, "notification " + text).contentIntent.send();
        return waitFor(500);
    }

    /** The server's setting: its update check offers this version from now on. */
    public Phone offer(String version) throws Exception {
        server.offerVersion(version);
        return this;
    }

    /**
     * Starts an activity of the app by its class name, as the host can, with extras "key=value": a whole
     * number goes as an int, "TYPE{json}" as that Parcelable or Serializable class built from the JSON,
     * anything else (or a value in double quotes) as a string.
     */
    public Phone startActivity(String className, String... extras) throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), className);
        for (String extra : extras) {
            String key = extra.substring(0, extra.indexOf('='));
            String value = extra.substring(extra.indexOf('=') + 1);
            int brace = value.indexOf('{');
            if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if (brace > 0 && value.substring(0, brace).matches("[\\w.$]+")) {
                Object o = new Gson().fromJson(value.substring(brace), Class.forName(value.substring(0, brace)));
                if (o instanceof Parcelable) {
                    intent.putExtra(key, (Parcelable) o);
                } else {
                    intent.putExtra(key, (Serializable) o);
                }
            } else {
                intent.putExtra(key, value.replaceAll("^\"(.*)\"$", "$1"));
            }
        }
        launch(intent, -1);
        return waitFor(1000);
    }

    /** The keyboard's search key on a text field. */
    public Phone enter(String id) throws Exception {
        check((TextView) find(id), id).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return waitFor(500);
    }

    /** The user turns a permission on in the system settings, e.g. "allow CALL_PHONE". */
    public Phone allow(String permission) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission." + permission);
        return waitFor(200);
    }

    public Phone back() throws Exception {
        Dialog dialog = topDialog();
        PopupWindow popup = topPopup();
        if (popup != null) {
            popup.dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else if (declares(activity().getClass(), "onKeyDown")) {
            // The back key, as the phone's button sends it: the activity handles it in onKeyDown.
            activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (stack.size() > 1 && !declares(activity().getClass(), "onBackPressed")) {
            // The system's back above the task's root ends in finish(), which the app may override to hand back a
            // result; Robolectric's onBackPressed finishes without it.
            activity().finish();
        } else {
            activity().onBackPressed();
        }
        return waitFor(500);
    }

    /** Whether one of the app's own activity classes declares the method (e.g. handles keys in onKeyDown). */
    private static boolean declares(Class<?> type, String method) {
        for (; type.getName().startsWith("cn.lanmevel."); type = type.getSuperclass()) {
            for (java.lang.reflect.Method m : type.getDeclaredMethods()) {
                if (m.getName().equals(method)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs one step of a script: "tap X", "longpress X", "tab ID INDEX", "type ID TEXT|sms:PHONE:TYPE",
     * "swipe X DIRECTION", "turn ENTRY", "scan TEXT", "push PAYLOAD", "photo FILE", "notification TEXT", "offer VERSION", "enter ID",
     * "allow PERMISSION", "back", "wait MS", "start CLASS key=value ...". "{server}" in a typed text stands for this
     * machine's server address (its root URL).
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
                return type(parts[1], parts.length > 2 ? parts[2].replace("{server}", server.getUrl().replace("api/", "")) : "");
            case "swipe":
                return swipe(parts[1], parts[2]);
            case "turn":
                return turn(line.trim().substring(5).trim());
            case "scan":
                return scan(line.trim().substring(5).trim());
            case "push":
                return push(line.trim().substring(5).trim());
            case "photo":
                return photo(parts[1]);
            case "notification":
                return notification(line.trim().substring(13).trim());
            case "offer":
                return offer(parts[1]);
            case "enter":
                return enter(parts[1]);
            case "allow":
                return allow(parts[1]);
            case "back":
                return back();
            case "start":
                String[] words = line.trim().split("\\s+");
                return startActivity(words[1], Arrays.copyOfRange(words, 2, words.length));
            case "wait":
                return waitFor(parts.length > 1 ? Long.parseLong(parts[1]) : 1000);
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    private static <V> V check(V view, String target) {
        if (view == null) {
            throw new AssertionError("nothing to act on: " + target);
        }
        return view;
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && onTop(dialogs.get(i).getContext())) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private PopupWindow topPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && onTop(popup.getContentView().getContext()) ? popup : null;
    }

    /** Whether the context belongs to the top activity: another activity's windows lie under it, out of sight. */
    private boolean onTop(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context != null && context == activity();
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
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            findAll(root, target, found);
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private void findAll(View view, String target, List<View> found) {
        if (!shown(view)) {
            return;
        }
        if (target.equals(idName(view))
                || (view instanceof TextView && target.equals(String.valueOf(((TextView) view).getText())))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), target, found);
            }
        }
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
        CharSequence clip = ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getText();
        if (clip != null && !clip.toString().equals(clipSeen)) {
            clipSeen = clip.toString();
            sb.append("  clipboard: ").append(clip).append('\n');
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
        String text = view instanceof TextView ? String.valueOf(((TextView) view).getText()).replace('\n', ' ')
                : view instanceof WheelView && ((WheelView) view).getAdapter() != null && ((WheelView) view).getAdapter().getItemsCount() > 0
                ? entry((WheelView) view, ((WheelView) view).getCurrentItem()) : "";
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
