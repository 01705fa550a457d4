package com.selritra.yyhj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.SellerBackend;

import com.selritra.yyhj.module.login.activity.LoginActivity;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.util.PrefsStore;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as it runs here: the stand-in backend on loopback, SERVER_URL pointed at it, the
 * app's screens started from the launcher under Robolectric, the main looper idled after each step.
 */
public final class AppHarness {

    /**
     * 18081 unless -Dbackend.port says otherwise; it ends in 1, so requests with the "imt" header go
     * to port 17501, where the backend listens too.
     */
    public static final int PORT = Integer.getInteger("backend.port", 18081);

    private AppHarness() {
    }

    /** A fresh backend, and the app's singletons dropped so that they bind to this run's application. */
    public static SellerBackend startBackend() throws Exception {
        clearStatic(PrefsStore.class, "instance");
        clearStatic(ApiClient.class, "instance");
        // Screens of earlier tests stay subscribed to the bus otherwise, and answer this test's events.
        clearStatic(com.hwangjr.rxbus.RxBus.class, "sBus");
        BUSY.set(0);
        RxJavaPlugins.setScheduleHandler(task -> {
            BUSY.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    BUSY.decrementAndGet();
                }
            };
        });
        SellerBackend backend = new SellerBackend(PORT).start();
        PrefsStore.getInstance(RuntimeEnvironment.getApplication()).putString("SERVER_URL", backend.url());
        return backend;
    }

    /** Rx tasks scheduled and not yet run: the app's calls to the backend and their answers. */
    private static final AtomicInteger BUSY = new AtomicInteger();

    /**
     * Lets the app finish what it started: its calls to the backend and the answers they post to
     * the main looper (for at most a few seconds; a task that never runs is left behind).
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            OkHttpClient http = (OkHttpClient) ApiClient.getInstance().getRetrofit().callFactory();
            if (BUSY.get() == 0 && http.dispatcher().runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Idles the main looper until the condition holds, letting background calls finish in between. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's clock run on, for its delays and animations. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T launch(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        settle();
        return activity;
    }

    /** Starts the activity that the given one asked to start, as the system would. */
    public static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in through the login screen as a user would, and returns the main screen it opens. The
     * account must exist in the backend (Store.openShop, or registered through the app).
     */
    public static MainActivity loginAs(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_passwrod)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return (MainActivity) follow(login);
    }

    /** The text of the last toast shown, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The visible view that shows exactly this text, or null. */
    public static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the nearest clickable view that shows the text (a button, a list row). */
    public static void tap(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in\n" + screen(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The texts that the screen shows, one line each. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The texts that a part of a screen shows (a fragment's view, a list), one line each. */
    public static String screen(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('[').append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
