/*
 * A single class, a_2, serves many unrelated callback interfaces: the int m chosen at construction
 * picks the behaviour, and n holds the object each method casts and works on. The constructors
 * fill n with a latch, a route set, a thread pool, a settings File, a header array or a
 * caller-supplied target. The methods cover cached settings reads and breadcrumb logging,
 * uncaught-exception handling, menu, toolbar, drawer and app-bar callbacks, stream-to-file copying
 * and the recursive conversion of user objects into J0_2 values. Each method casts n to its own
 * expected type, so calling it on an instance built for another kind throws ClassCastException.
 */
package com.facebook.ads;

import L4.u_2;

import T.H0_2;
import T.I_2;

import U.y_2;

import V3.n_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.h_2;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Q_2;

import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.V5_2;
import com.google.android.gms.internal.ads.dm;
import com.google.android.gms.internal.ads.ft;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.i;
import com.google.protobuf.F_2;
import com.google.protobuf.K0_2;
import com.google.protobuf.s0_2;

import e3.d_2;
import e3.e_2;

import app.firestore.model.J0_2;
import app.firestore.model.S_2;
import app.firestore.model.U_2;

import j1.s_2;
import j1.t_2;
import j1.v_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import k1.f_2;

import kotlin.jvm.internal.Intrinsics;

import l4.A_2;
import l4.g_2;
import l4.o_2;

import m.E_2;
import m.j_2;
import m.l_2;
import m.x_2;

import m2.r_2;

import n.b0_2;
import n.k_2;

import n1.C_2;
import n1.D_2;
import n1.m_2;
import n1.p_2;
import n1.q;
import n1.z_2;

import okhttp3.Authenticator;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback holder: {@code m} selects the behaviour and {@code n} holds the wrapped object.
 */
public class a_2 implements AdViewParentApi, e_2, d_2, e3.b_2, y_2, e3.c_2, T.y_2, D1.a_2, j4.b_2, k4.a_2, Fs, x_2,
        b0_2, j_2, q, n1.a_2, h1.d_2, C_2 {
    /**
     * Kind code fixed at construction; only r and toString branch on it, and every other method
     * relies on n already holding the matching type.
     */
    public final int m;
    /**
     * Mutable target: a replaces it with an event receiver, so its type depends on both the kind
     * and later calls.
     */
    public Object n;

    /**
     * Kinds 8, 16, 22, 23, 27 and 28 get dedicated objects, and kind 11 leaves n null. Any other
     * kind, for example new a_2(3), gets a CountDownLatch of count 1, which h, onSuccess and
     * onFailure count down.
     */
    public a_2(int kind) {
        m = kind;
        switch (kind) {
            case 8:
                n = Authenticator.NONE;
                return;
            case 11:
                return;
            case 16:
                n = new LinkedHashSet<>();
                return;
            case 22:
                n = new z_2(7);
                return;
            case 23:
                n = new m_2(0, 500L);
                return;
            case 27:
                // Kind 27 nests a kind-23 instance, so its n is itself an a_2 wrapping m_2(0,
                // 500L); r's default branch expects exactly this layout.
                n = new a_2(23);
                return;
            case 28:
                n = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                return;
            default:
                n = new CountDownLatch(1);
                return;
        }
    }

    /**
     * General form: the caller must pass a target whose type matches the methods that will be
     * called on this instance.
     */
    public a_2(int kind, Object target) {
        m = kind;
        n = target;
    }

    /**
     * No core threads, no upper bound and a 60-second idle timeout; because SynchronousQueue holds
     * no tasks, each submission starts a new thread from factory unless an idle one can take it.
     */
    public a_2(R0.b_2 factory) {
        m = 12;
        n = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue(), factory);
    }

    /**
     * Kind 13 wraps a dm built from the given context.
     */
    public a_2(Context context) {
        m = 13;
        n = new dm(context);
    }

    /**
     * Kind 7 keeps an i0.h_2 built around the TextView; the check before it carries the message
     * for a null view.
     */
    public a_2(TextView textView) {
        m = 7;
        h_2.f(textView, "textView cannot be null");
        n = new i0.h_2(textView);
    }

    /**
     * Kind 9 copies the header list headers.b into a String array, which toString reads as
     * alternating name and value entries.
     */
    public a_2(io.grpc.okhttp.internal.e_2 headers) {
        m = 9;
        ArrayList arrayList = headers.b;
        n = new String[arrayList.size()];
        arrayList.toArray((String[]) n);
    }

    /**
     * Kind 29 points n at "com.crashlytics.settings.json" inside the directory fileStore.c; A
     * reads that file.
     */
    public a_2(q4.c_2 fileStore) {
        m = 29;
        n = new File((File) fileStore.c, "com.crashlytics.settings.json");
    }

    /**
     * Builds an object holding "name" and "parameters"; a bundle {item=x} with eventName "buy"
     * gives name "buy" and parameters {"item":"x"}. JSONException propagates to i, which logs it.
     */
    public static String B(Bundle bundle, String eventName) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String bundledKey : bundle.keySet()) {
            jSONObject2.put(bundledKey, bundle.get(bundledKey));
        }
        jSONObject.put("name", eventName);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Copies seconds from timestamp.m and truncates timestamp.n to a multiple of 1000 by integer
     * division, so 123456789 becomes 123456000 and any sub-microsecond part is lost.
     */
    public static J0_2 z(n_2 timestamp) {
        int i = timestamp.n / 1000;
        F_2 c = K0_2.B();
        c.d();
        int seconds = timestamp.m;
        K0_2.w((K0_2) ((F_2) c).n, seconds);
        c.d();
        int nanos = i * 1000;
        K0_2.x((K0_2) ((F_2) c).n, nanos);
        F_2 valueBuilder = J0_2.T();
        valueBuilder.d();
        K0_2 timestampValue = (K0_2) c.b();
        J0_2.w((J0_2) valueBuilder.n, timestampValue);
        J0_2 result = (J0_2) valueBuilder.b();
        return result;
    }

    /**
     * Returns the parsed settings, or null when the file is absent or reading or parsing fails;
     * failures are logged and never thrown. stream stays null when the file is missing, and the
     * finally block passes it to g_2.c either way.
     */
    public JSONObject A() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable) null);
        }
        JSONObject settings = null;
        FileInputStream stream = null;
        try {
            File settingsFile = (File) n;
            if (settingsFile.exists()) {
                stream = new FileInputStream(settingsFile);
                settings = new JSONObject(g_2.j(stream));
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable) null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            g_2.c(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Turns an overlay event code into a name and a parameter map for listener.i. Codes 8160 to
     * 8162 add the code as "error"; for example, 8161 gives {"error":"8161"} with
     * "onLMDOverlayFailedToOpen". Code 8157 resets listener.n, o and m without forwarding, and any
     * unlisted code returns silently.
     */
    public void C(final ft overlayEvent) {
        int event = overlayEvent.a;
        HashMap<String, String> event_type_map;
        String event_name = "";
        F2.q listener = ((F2.q) n);
        listener.getClass();

        // Runs before the switch, so a non-empty overlayEvent.b is stored for every code unless
        // the V5_2.o9 flag is true; code 8157 then clears it again.
        if (!TextUtils.isEmpty(overlayEvent.b) && !((Boolean) r_2.d.c.a(V5_2.o9)).booleanValue()) {
            listener.n = overlayEvent.b;
        }

        switch (event) {
            case 8152:
                event_type_map = new HashMap<>();
                event_name = "onLMDOverlayOpened";
                break;
            case 8153:
                event_type_map = new HashMap<>();
                event_name = "onLMDOverlayClicked";
                break;
            case 8155:
                event_type_map = new HashMap<>();
                event_name = "onLMDOverlayClose";
                break;
            case 8160:
            case 8161:
            case 8162:
                event_type_map = new HashMap<>();
                event_type_map.put("error", String.valueOf(event));
                event_name = "onLMDOverlayFailedToOpen";
                break;
            case 8157:
                listener.n = null;
                listener.o = null;
                listener.m = false;
                return;
            default:
                return;
        }
        listener.i(event_type_map, event_name);
    }

    /**
     * Replaces whatever n held, so it only fits an instance whose n is meant to hold the receiver
     * (kind 11 starts with null). i reads the receiver back from n.
     */
    @Override
    public void a(o_2 eventReceiver) {
        n = eventReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    /**
     * For an E_2 menu it first calls L.k().c(false), then forwards the close to the presenter's q
     * listener only when one is set.
     */
    @Override
    public void b(l_2 menu, boolean closing) {
        if (menu instanceof E_2) {
            ((E_2) menu).L.k().c(false);
        }

        x_2 listener = ((k_2) n).q;
        if (listener != null) {
            listener.b(menu, closing);
        }
    }

    /**
     * Builds an s_2 from the seven fields of the q4.c_2 in n in order a to g; a field of the wrong
     * type throws ClassCastException.
     */
    @Override
    public Object c() {
        q4.c_2 components = ((q4.c_2) this.n);
        return new s_2(
                (m1.d_2) components.a,
                (m1.d_2) components.b,
                (m1.d_2) components.c,
                (m1.d_2) components.d,
                (t_2) components.e,
                (v_2) components.f,
                (A.c_2) components.g
        );
    }

    /**
     * Reports the view as handled, after calling drawerLayout.c(view), only when DrawerLayout.m
     * accepts it and h(view) is not 2; otherwise it returns false with no effect.
     */
    @Override
    public boolean d(View view) {
        if (DrawerLayout.m(view)) {
            DrawerLayout drawerLayout = (DrawerLayout) n;
            if (drawerLayout.h(view) != 2) {
                drawerLayout.c(view);
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to the toolbar's d0 callback and returns false when none is set.
     */
    @Override
    public boolean e(l_2 menu, MenuItem menuItem) {
        j_2 callback = ((Toolbar) n).d0;

        if (callback == null || !callback.e(menu, menuItem)) {
            return false;
        }

        return true;
    }

    /**
     * Does nothing with its argument.
     */
    @Override
    public void f(int i) {
    }

    /**
     * Opens a Glide data fetcher over the ContentResolver in n for the given uri, passing mode 1.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 g(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) n, uri, 1);
    }

    /**
     * The latch has count 1, so the first of h, onSuccess or onFailure releases every waiter, and
     * later calls have no further effect.
     */
    @Override
    public void h() {
        ((CountDownLatch) n).countDown();
    }

    /**
     * Does nothing until a has registered a receiver. Otherwise the event is serialized by B,
     * prefixed with "$A$:" and queued on controller.e as an l4.l_2 task. A serialization failure
     * is logged without its exception, and the event is dropped.
     */
    @Override
    public void i(Bundle bundle, String name) {
        o_2 eventReceiver = (o_2) this.n;
        if (eventReceiver != null) {
            try {
                String jsonString = B(bundle, name);
                l4.q core = eventReceiver.a;
                core.getClass();
                String breadcrumb = "$A$:" + jsonString;
                // Uses the time elapsed since core.d rather than wall-clock time; with core.d =
                // 1000 and a current time of 5000 the breadcrumb carries 4000.
                long currentTimeMillis = System.currentTimeMillis() - core.d;
                l4.n_2 controller = core.g;
                controller.getClass();
                controller.e.m(new l4.l_2(controller, currentTimeMillis, breadcrumb));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }
        }
    }

    /**
     * When the toolbar's presenter F is absent or its m() is false, each Q_2 in S.b receives the
     * menu; the copy-on-write iterator walks a snapshot, so listeners added during the loop are
     * skipped. d0 is notified in every case.
     */
    @Override
    public void j(l_2 menu) {
        k_2 presenter = ((Toolbar) n).m.F;
        if (presenter == null || !presenter.m()) {
            Iterator it = ((CopyOnWriteArrayList) ((Toolbar) n).S.b).iterator();
            while (it.hasNext()) {
                ((Q_2) it.next()).a.s(menu);
            }
        }

        j_2 callback = ((Toolbar) n).d0;
        if (callback != null) {
            callback.j(menu);
        }
    }

    /**
     * Stores the insets only when I_2.b accepts the app bar, and null otherwise. Only a change
     * updates s, recomputes will-not-draw and requests layout; the caller always gets the original
     * insets back.
     */
    @Override
    public H0_2 k(View view, H0_2 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) n;
        WeakHashMap ignored = T.b0_2.a;
        H0_2 appliedInsets = I_2.b(appBarLayout) ? insets : null;
        if (!S.b_2.a(appBarLayout.s, appliedInsets)) {
            appBarLayout.s = appliedInsets;
            // Drawing stays enabled only while G is non-null and the top inset is positive; every
            // other case sets will-not-draw.
            appBarLayout.setWillNotDraw(!(appBarLayout.G != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Does nothing with its argument.
     */
    @Override
    public void l(int i) {
    }

    /**
     * Opens a Glide asset fetcher for the path str, passing mode 0.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 m(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    /**
     * Reports i8 with the milliseconds elapsed since j to the t member of the l2.d_2 in n.
     */
    @Override
    public void n(int i8, long j) {
        ((l2.d_2) n).t.q(i8, System.currentTimeMillis() - j);
    }

    /**
     * Returns false for the presenter's own menu o. Otherwise it casts the menu to E_2, records
     * M.m in K and returns the q listener's answer, or false when q is unset; a menu of another
     * type throws ClassCastException.
     */
    @Override
    public boolean o(l_2 menu) {
        boolean z = false;
        k_2 presenter = (k_2) n;
        if (menu == presenter.o) {
            return false;
        }
        presenter.K = ((E_2) menu).M.m;
        x_2 listener = presenter.q;
        if (listener != null) {
            z = listener.o(menu);
        }
        return z;
    }

    /**
     * Success and failure both count down the latch, so waiters resume whatever the outcome.
     */
    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) n).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) n).countDown();
    }

    /**
     * A task without an exception sends null through j when task.d is set, and task.i() through g
     * otherwise; an exception goes through g after wrapping by h_2.i.
     */
    @Override
    public void p(e3.n_2 task) {
        Exception exception = task.h();
        if (exception == null) {
            if (task.d) {
                ((X5.e_2) n).j(null);
            } else {
                ((X5.e_2) n).g(task.i());
            }
        } else {
            ((X5.e_2) n).g(h_2.i(exception));
        }
    }

    /**
     * Copies the whole input stream into outputFile and returns true only when every write and the
     * close succeed; an IOException is logged at debug level and yields false.
     */
    @Override
    public boolean q(Object data, File outputFile, h1.j_2 options) {
        InputStream sourceStream = (InputStream) data;
        f_2 arrayPool = (f_2) this.n;
        boolean success = false;
        // Borrows a 65536-byte buffer from the pool in n; the finally block hands it back through
        // h on both success and failure.
        byte[] bArr = (byte[]) arrayPool.d(65536, byte[].class);
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outputFile);
            int read;
            while ((read = sourceStream.read(bArr)) != -1) {
                fileOutputStream.write(bArr, 0, read);
            }
            // Closing inside the try means a failure on close also yields false instead of
            // reporting success.
            fileOutputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.h(bArr);
        }
        return success;
    }

    /**
     * Chooses the product by kind: 21 builds over the AssetManager in n, 22 over the z_2 in n, and
     * 25 wraps this instance. Any other kind casts n to a_2, which holds for kind 27.
     */
    @Override
    public p_2 r(n1.v_2 res) {
        switch (m) {
            case 21:
                return new n1.b_2((AssetManager) n, 0, this);
            case 22:
                return new n1.c_2(1, (z_2) n);
            case 25:
                return new D_2(this);
            default:
                return new o1.a_2((a_2) n);
        }
    }

    /**
     * Removes the route from the set in n while holding this instance's lock; a null route is
     * rejected by the Kotlin check. Only kind 16 gives n the set type this needs.
     */
    public synchronized void s(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.n).remove(route);
    }

    /**
     * Like n, but also passes str and two nulls to t.s along with the elapsed milliseconds.
     */
    @Override
    public void t(String str, int i8, long j) {
        ((l2.d_2) n).t.s(i8, System.currentTimeMillis() - j, null, null, str);
    }

    /**
     * Only kind 9 is formatted; every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (m) {
            case 9: {
                // Header names and values alternate in the array.
                StringBuilder builder = new StringBuilder();
                String[] headers = (String[]) n;
                // Integer division drops a trailing unpaired entry; ["a","1","b","2","c"] prints
                // "a: 1\nb: 2\n".
                int count = headers.length / 2;
                for (int index = 0; index < count; index++) {
                    int nameIndex = index * 2;
                    builder.append(nameIndex >= 0 && nameIndex < headers.length ? headers[nameIndex] : null);
                    builder.append(": ");
                    int valueIndex = nameIndex + 1;
                    builder.append(valueIndex >= 0 && valueIndex < headers.length ? headers[valueIndex] : null);
                    builder.append("\n");
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Passes data through L4.k_2.h with L4.j_2.d before converting the result with x.
     */
    public J0_2 v(Object data, com.bumptech.glide.manager.r_2 knownField) {
        J0_2 fieldValue = x(L4.k_2.h(data, L4.j_2.d), knownField);
        return fieldValue;
    }

    /**
     * Holds the controller's lock for the whole call, so concurrent uncaught exceptions are
     * handled one at a time. It submits an l4.k_2 task and waits for it through A_2.a; a timeout
     * or any other failure is logged and not rethrown.
     */
    public void w(T1.t_2 settings, Thread thread, Throwable ex) {
        l4.n_2 controller = ((l4.n_2) this.n);
        synchronized (controller) {
            String str = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, (Throwable) null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            e3.n_2 task = controller.e.n(new l4.k_2(controller, currentTimeMillis, ex, thread, settings));
            try {
                A_2.a(task);
            } catch (TimeoutException e3) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable) null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    /**
     * Converts user data recursively: a map becomes a map value, a sentinel records a path or
     * transform and yields null, a list becomes an array, and scalars map directly. knownField.p
     * is the current path (null inside arrays) and knownField.o holds shared state: mode in o,
     * paths in p, transforms in n.
     */
    public J0_2 x(Object userData, com.bumptech.glide.manager.r_2 knownField) {
        H4.l_2 path = (H4.l_2) knownField.p;
        A.c_2 _class = (A.c_2) knownField.o;
        if (userData instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) userData;
            // An empty map still records its path unless path.g() is true, so the empty value
            // itself counts as written.
            if (map.isEmpty()) {
                if (path != null && !path.g()) {
                    ((HashSet) _class.p).add(path);
                }
                f5.H0_2 emptyMap = J0_2.T();
                emptyMap.h(U_2.x());
                return (J0_2) emptyMap.b();
            }

            S_2 mapBuilder = U_2.C();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Keys must be Strings, be non-empty and, while the child context's b0() is true,
                // must not both begin and end with "__"; each child gets a context whose path
                // extends the current one by its key.
                if (!(entry.getKey() instanceof String)) {
                    throw knownField.Z(String.format("Non-String Map key (%s) is not allowed", entry.getValue()));
                }

                String fieldName = (String) entry.getKey();
                Object fieldObj = entry.getValue();

                com.bumptech.glide.manager.r_2 weirdContext = new com.bumptech.glide.manager.r_2(
                        1,
                        _class,
                        path == null ? null : (H4.l_2) path.a(fieldName),
                        false);
                if (fieldName.isEmpty()) {
                    throw weirdContext.Z("Document fields must not be empty");
                }
                if (weirdContext.b0() && fieldName.startsWith("__") && fieldName.endsWith("__")) {
                    throw weirdContext.Z("Document fields cannot begin and end with \"__\"");
                }
                J0_2 fieldsContent = x(fieldObj, weirdContext);
                // A null child result comes from a sentinel and is left out of the map rather than
                // stored.
                if (fieldsContent != null) {
                    mapBuilder.e(fieldsContent, fieldName);
                }
            }
            f5.H0_2 mapValue = J0_2.T();
            mapValue.g(mapBuilder);
            return (J0_2) mapValue.b();
        }

        // Sentinels are allowed only when knownField.b0() is true and never inside arrays, where
        // the path is null. Each branch returns null or throws.
        if (userData instanceof com.google.firebase.firestore.k_2) {
            com.google.firebase.firestore.k_2 sentinel = (com.google.firebase.firestore.k_2) userData;
            if (!knownField.b0()) {
                throw knownField.Z(sentinel.a().concat("() can only be used with set() and update()"));
            } else if (path == null) {
                throw knownField.Z(sentinel.a().concat("() is not currently supported inside arrays"));
            } else if (sentinel instanceof i) {
                E4.U_2 dataSource = (E4.U_2) _class.o;
                if (dataSource != E4.U_2.MergeSet) {
                    if (dataSource == E4.U_2.Update) {
                        com.bumptech.glide.d_2.y(path.m.size() > 0, "FieldValue.delete() at the top level should have already been handled.");
                        throw knownField.Z("FieldValue.delete() can only appear at the top level of your update data");
                    } else {
                        throw knownField.Z("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                    }
                } else {
                    ((HashSet) _class.p).add(path);
                }
            } else {
                // A j_2 sentinel adds an I4.g_2 transform with I4.n_2.a for this path; any other
                // sentinel type throws.
                if (!(sentinel instanceof com.google.firebase.firestore.j_2)) {
                    int ignored = u_2.a;
                    com.bumptech.glide.d_2.t("Unknown FieldValue type: %s", sentinel == null ? "null" : sentinel.getClass().getName());
                    throw null;
                }
                ((ArrayList) _class.n).add(new I4.g_2(path, I4.n_2.a));
            }
            return null;
        }
        // Each ordinary value with a path records it, so paths of nested scalars count as written
        // too.
        if (path != null) {
            ((HashSet) _class.p).add(path);
        }

        // Each element is converted with a fresh context whose path is null and whose n flag is
        // set. A list inside a list is therefore rejected unless the mode is ArrayArgument, and
        // sentinels inside a list are rejected; [1, [2]] fails with "Nested arrays are not
        // supported".
        if (userData instanceof List) {
            if (knownField.n && (E4.U_2) _class.o != E4.U_2.ArrayArgument) {
                throw knownField.Z("Nested arrays are not supported");
            } else {
                List<Object> list = (List<Object>) userData;
                f5.b_2 arrayBuilder = f5.c_2.C();
                Iterator<Object> elements = list.iterator();

                while (elements.hasNext()) {
                    Object element = elements.next();
                    com.bumptech.glide.manager.r_2 context = new com.bumptech.glide.manager.r_2(1, _class, null, true);

                    J0_2 fieldValue = x(element, context);
                    // Fallback that stores NULL_VALUE when an element yields null, so positions
                    // are kept; the same null value is what a null element itself produces.
                    if (fieldValue == null) {
                        F_2 nullBuilder = J0_2.T();
                        nullBuilder.d();
                        J0_2.D((J0_2) nullBuilder.n, s0_2.NULL_VALUE);
                        fieldValue = (J0_2) nullBuilder.b();
                    }

                    arrayBuilder.d();
                    f5.c_2.w((f5.c_2) arrayBuilder.n, fieldValue);
                }

                f5.H0_2 arrayValue = J0_2.T();
                arrayValue.e(arrayBuilder);
                return (J0_2) arrayValue.b();
            }
        }
        if (userData == null) {
            F_2 nullBuilder = J0_2.T();
            nullBuilder.d();
            J0_2.D((J0_2) nullBuilder.n, s0_2.NULL_VALUE);
            return (J0_2) nullBuilder.b();
        } else {
            if (userData instanceof Integer) {
                f5.H0_2 builder = J0_2.T();
                int intValue = (Integer) userData;
                builder.d();
                // Integers are widened to long and stored like Long values; Float is likewise
                // widened to double below.
                J0_2.F((J0_2) builder.n, (long) intValue);
                return (J0_2) builder.b();
            } else if (userData instanceof Long) {
                f5.H0_2 builder = J0_2.T();
                long longValue = (Long) userData;
                builder.d();
                J0_2.F((J0_2) builder.n, longValue);
                return (J0_2) builder.b();
            } else if (userData instanceof Float) {
                f5.H0_2 builder = J0_2.T();
                float floatValue = (Float) userData;
                builder.f((double) floatValue);
                return (J0_2) builder.b();
            } else if (userData instanceof Double) {
                f5.H0_2 builder = J0_2.T();
                double value = (Double) userData;
                builder.f(value);
                return (J0_2) builder.b();
            } else if (userData instanceof Boolean) {
                f5.H0_2 builder = J0_2.T();
                boolean boolValue = (Boolean) userData;
                builder.d();
                J0_2.E((J0_2) builder.n, boolValue);
                return (J0_2) builder.b();
            } else if (userData instanceof String) {
                f5.H0_2 builder = J0_2.T();
                builder.i((String) userData);
                return (J0_2) builder.b();
            } else if (userData instanceof Date) {
                // A Date goes through n_2 and then z, so the same microsecond truncation applies.
                return z(new n_2((Date) userData));
            } else if (userData instanceof n_2) {
                n_2 timestamp = (n_2) userData;

                return z(timestamp);
            } else if (userData instanceof com.google.firebase.firestore.p_2) {
                com.google.firebase.firestore.p_2 geoPoint = (com.google.firebase.firestore.p_2) userData;
                f5.H0_2 builder = J0_2.T();
                F_2 pointBuilder = h5.c_2.B();
                pointBuilder.d();
                h5.c_2.w((h5.c_2) pointBuilder.n, geoPoint.m);
                pointBuilder.d();
                h5.c_2.x((h5.c_2) pointBuilder.n, geoPoint.n);
                builder.d();
                J0_2.A((J0_2) builder.n, (h5.c_2) pointBuilder.b());
                return (J0_2) builder.b();
            } else if (userData instanceof com.google.firebase.firestore.a_2) {
                f5.H0_2 builder = J0_2.T();
                com.google.firebase.firestore.a_2 blob = (com.google.firebase.firestore.a_2) userData;
                builder.d();
                J0_2.y((J0_2) builder.n, blob.m);
                return (J0_2) builder.b();
            } else if (userData instanceof com.google.firebase.firestore.d_2) {
                // The reference must belong to the database in n whenever its FirebaseFirestore is
                // known; with project p, database d and path cities/SF the result is
                // "projects/p/databases/d/documents/cities/SF".
                H4.f_2 databaseID = (H4.f_2) n;
                FirebaseFirestore firestore = ((com.google.firebase.firestore.d_2) userData).b;
                if (firestore != null) {
                    H4.f_2 refDatabase = firestore.c;
                    if (!refDatabase.equals(databaseID)) {
                        throw knownField.Z(String.format("Document reference is for database %s/%s but should be for database %s/%s",
                                refDatabase.m,
                                refDatabase.n,
                                databaseID.m,
                                databaseID.n));
                    }
                }

                F_2 referenceBuilder = J0_2.T();
                String projectId = databaseID.m;
                String documentPath = ((com.google.firebase.firestore.d_2) userData).a.m.b();
                String resourceName = "projects/" + projectId + "/databases/" + databaseID.n + "/documents/" + documentPath;
                referenceBuilder.d();
                J0_2.z((J0_2) referenceBuilder.n, resourceName);
                return (J0_2) referenceBuilder.b();
            } else {
                // A vector becomes a map whose "__type__" is H4.t_2.f and whose "value" is the
                // array of its doubles. The doubles are converted with the current knownField, so
                // that context's nested-array rule applies.
                if (userData instanceof com.google.firebase.firestore.F_2) {
                    com.google.firebase.firestore.F_2 vectorValue = (com.google.firebase.firestore.F_2) userData;

                    S_2 fields = U_2.C();
                    fields.e(H4.t_2.f, "__type__");

                    double[] vectorE = vectorValue.a;
                    ArrayList<Double> vectorContent = new ArrayList<>(vectorE.length);

                    for (int index = 0; index < vectorE.length; index++) {
                        vectorContent.add(index, vectorE[index]);
                    }

                    fields.e(x(vectorContent, knownField), "value");

                    f5.H0_2 builder = J0_2.T();
                    builder.g(fields);
                    return (J0_2) builder.b();
                } else if (userData.getClass().isArray()) {
                    throw knownField.Z("Arrays are not supported; use a List instead");
                } else {
                    int ignored = u_2.a;
                    throw knownField.Z("Unsupported type: ".concat(userData.getClass().getName()));
                }
            }
        }
    }

    /**
     * Converts one argument value at the root path H4.l_2.o, in ArrayArgument mode when
     * allowArrays is true and Argument mode otherwise. It then asserts that the result is non-null
     * and that no transform was recorded.
     */
    public J0_2 y(String value, boolean allowArrays) {
        A.c_2 options = new A.c_2(allowArrays ? E4.U_2.ArrayArgument : E4.U_2.Argument);
        com.bumptech.glide.manager.r_2 context = new com.bumptech.glide.manager.r_2(1, options, H4.l_2.o, false);

        J0_2 parsed = v(value, context);
        com.bumptech.glide.d_2.y(!(parsed == null), "Parsed data should not be null.");
        com.bumptech.glide.d_2.y(((ArrayList) options.n).isEmpty(), "Field transforms should have been disallowed.");
        return parsed;
    }

    /**
     * Forwards the configuration change through AdView.access$001 to the AdView held in n.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.n, configuration);
    }
}
