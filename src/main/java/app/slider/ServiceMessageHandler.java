/*
 * Routes Android Handler messages to one of four owners, chosen by the constructor used: a slider,
 * a session dispatcher, a media browser service binder or a codec object. handleMessage switches
 * first on kind and then on message.what, casting owner to the type that constructor stored, so
 * kind and owner must always be set together. For the media browser service, sendMessageAtTime
 * writes the binder caller's uid and pid into the message bundle as it is queued, and
 * handleMessage reads them back later.
 */
package app.slider;

import android.media.MediaCodec;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.session.h_2;
import android.text.TextUtils;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider.SliderLayout;
import com.google.android.gms.internal.ads.UB;
import com.google.android.gms.internal.ads.oE;
import com.google.android.gms.internal.ads.pE;

import java.util.ArrayDeque;

import app.callbacks.ReplyCallbacks;
import app.checks.ParamChecks;
import app.compat.BundleBinders;
import app.context.DispatcherContext;
import app.jobs.CallbackJob;
import app.media.BrowserServiceBinder;
import app.receivers.ReplyReceiver;
import app.runnables.ServiceRunnable;
import app.sessions.SessionUpdateTask;
import app.tasks.TaskScopes;

/** Handler whose kind selects its owner: 0 slider, 1 session client, 2 media browser service, 3 codec. */
public final class ServiceMessageHandler extends Handler {
    /**
     * Selects the branch in handleMessage and sendMessageAtTime; each constructor fixes it to one
     * value, and any value above 2 takes the codec branch.
     */
    public final int kind;
    /**
     * Kind 0 holds a SliderLayout, 1 a DispatcherContext, 2 a BrowserServiceBinder wrapping the
     * service rather than the service itself, 3 a pE; a mismatch shows up as a ClassCastException
     * in handleMessage.
     */
    public final Object owner;

    /**
     * Session client handler, bound to the main looper so session updates are handled there; a
     * null dispatcher is rejected before it is stored.
     */
    public ServiceMessageHandler(DispatcherContext backgroundDispatcher) {
        super(Looper.getMainLooper());
        this.kind = 1;
        ParamChecks.checkNotNull(backgroundDispatcher, "backgroundDispatcher");
        this.owner = backgroundDispatcher;
    }

    /**
     * Compares against this handler's own looper thread, not the process main thread; inline
     * execution keeps ordering with the caller, while a post runs the task after messages already
     * queued.
     */
    public void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == getLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        String str;
        switch (kind) {
            case 0:
                // The base Handler does nothing here; any message, whatever its what value,
                // advances the slider by one page.
                super.handleMessage(message);
                ((SliderLayout) owner).moveToNext();
                return;

            case 1:
                ParamChecks.checkNotNull(message, "msg");
                // Only what 3 carries a session update; its text comes from the SessionUpdateExtra
                // key and becomes an empty string when the bundle or key is missing, so the log
                // and the task never see null.
                if (message.what == 3) {
                    Bundle bundle = (Bundle) message.getData();
                    if (bundle == null || (str = bundle.getString("SessionUpdateExtra")) == null) {
                        str = "";
                    }
                    Log.d("SessionLifecycleClient", "Session update received: ".concat(str));
                    // The update is processed asynchronously in a scope built from the
                    // constructor's dispatcher, so handleMessage returns without waiting for it.
                    TaskScopes.launch(TaskScopes.scopeOf((DispatcherContext) owner), new SessionUpdateTask(str, null));
                    return;
                }
                Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + message);
                super.handleMessage(message);
                return;

            case 2:
                // Every media browser request reads its arguments from this bundle, where
                // sendMessageAtTime already wrote the caller's uid and pid, and answers through a
                // ReplyCallbacks wrapping message.replyTo.
                Bundle bundle = (Bundle) message.getData();
                int what = message.what;
                BrowserServiceBinder serviceBinder = (BrowserServiceBinder) owner;

                MediaBrowserServiceCompat svc;
                switch (what) {
                    case 1:
                        Bundle rootHints = (Bundle) bundle.getBundle("data_root_hints");
                        h_2.j(rootHints);
                        String packageName = bundle.getString("data_package_name");
                        int callingPid = bundle.getInt("data_calling_pid");
                        int callingUid = bundle.getInt("data_calling_uid");
                        ReplyCallbacks connectCallbacks = new ReplyCallbacks(26, message.replyTo);
                        svc = (MediaBrowserServiceCompat) serviceBinder.service;

                        // Connect request: the claimed package name must be one of the packages
                        // the system lists for the calling uid. For example, uid 10050 owning only
                        // pkg.a with data_package_name pkg.b runs the loop to its end and throws;
                        // a null name throws at once.
                        if (packageName != null) {
                            String[] packages = svc.getPackageManager().getPackagesForUid(callingUid);
                            int length = packages.length;
                            int position = 0;
                            while (true) {
                                if (position < length) {
                                    if (packages[position].equals(packageName)) {
                                        // Only a verified match builds the connect task, with
                                        // final argument 0, and passes it to runOnMainThread on
                                        // the service's o field.
                                        androidx.media.e_2 connectTask = new androidx.media.e_2(serviceBinder, connectCallbacks, packageName, callingPid, callingUid, rootHints, 0);
                                        svc.o.runOnMainThread(connectTask);
                                        return;
                                    }
                                    position++;
                                } else break;
                            }
                        }
                        // Reached when the name is null or no package matched; the exception
                        // propagates out of handleMessage.
                        throw new IllegalArgumentException("Package/uid mismatch: uid=" + callingUid + " package=" + packageName);

                    case 2:
                        ReplyCallbacks disconnectCallbacks = new ReplyCallbacks(26, message.replyTo);
                        svc = (MediaBrowserServiceCompat) serviceBinder.service;
                        // Disconnect needs nothing beyond the reply target; the f_2 task gets
                        // final argument 0 here and 1 in the unregister case below.
                        svc.o.runOnMainThread(new androidx.media.f_2(serviceBinder, disconnectCallbacks, 0));
                        return;

                    case 3:
                        Bundle subscribeOptions = (Bundle) bundle.getBundle("data_options");
                        h_2.j(subscribeOptions);
                        String mediaId = bundle.getString("data_media_item_id");
                        IBinder subscribeToken = BundleBinders.getBinder(bundle, "data_callback_token");
                        ReplyCallbacks subscribeCallbacks = new ReplyCallbacks(26, message.replyTo);
                        svc = (MediaBrowserServiceCompat) serviceBinder.service;
                        ServiceRunnable subscribeTask = new ServiceRunnable(serviceBinder, subscribeCallbacks, mediaId, subscribeToken, subscribeOptions, 2);
                        svc.o.runOnMainThread(subscribeTask);
                        return;

                    case 4:
                        String unsubscribeId = bundle.getString("data_media_item_id");
                        IBinder unsubscribeToken = BundleBinders.getBinder(bundle, "data_callback_token");
                        ReplyCallbacks unsubscribeCallbacks = new ReplyCallbacks(26, message.replyTo);
                        svc = (MediaBrowserServiceCompat) serviceBinder.service;
                        CallbackJob unsubscribeJob = new CallbackJob(serviceBinder, unsubscribeCallbacks, unsubscribeId, unsubscribeToken, 6);
                        svc.o.runOnMainThread(unsubscribeJob);
                        return;

                    case 5:
                        String itemId = bundle.getString("data_media_item_id");
                        ReplyReceiver receiver = (ReplyReceiver) bundle.getParcelable("data_result_receiver");
                        ReplyCallbacks itemCallbacks = new ReplyCallbacks(26, message.replyTo);
                        // Item lookups with an empty id or no result receiver are dropped without
                        // any reply to the client.
                        if (!TextUtils.isEmpty(itemId) && receiver != null) {
                            svc = (MediaBrowserServiceCompat) serviceBinder.service;
                            androidx.media.g_2 itemTask = new androidx.media.g_2(serviceBinder, itemCallbacks, itemId, receiver);
                            svc.o.runOnMainThread(itemTask);
                            return;
                        }
                        return;

                    case 6:
                        Bundle registerHints = (Bundle) bundle.getBundle("data_root_hints");
                        h_2.j(registerHints);
                        ReplyCallbacks registerCallbacks = new ReplyCallbacks(26, message.replyTo);
                        String registerPackage = bundle.getString("data_package_name");
                        int registerPid = bundle.getInt("data_calling_pid");
                        int registerUid = bundle.getInt("data_calling_uid");
                        // Unlike case 1, this builds the e_2 task, with final argument 1, from the
                        // supplied package name without checking it against the uid.
                        svc = (MediaBrowserServiceCompat) serviceBinder.service;
                        androidx.media.e_2 registerTask = new androidx.media.e_2(serviceBinder, registerCallbacks, registerPackage, registerPid, registerUid, registerHints, 1);
                        svc.o.runOnMainThread(registerTask);
                        return;

                    case 7:
                        ReplyCallbacks unregisterCallbacks = new ReplyCallbacks(26, message.replyTo);
                        svc = (MediaBrowserServiceCompat) serviceBinder.service;
                        androidx.media.f_2 unregisterTask = new androidx.media.f_2(serviceBinder, unregisterCallbacks, 1);
                        svc.o.runOnMainThread(unregisterTask);
                        return;

                    case 8:
                        Bundle searchExtras = (Bundle) bundle.getBundle("data_search_extras");
                        h_2.j(searchExtras);
                        String query = bundle.getString("data_search_query");
                        ReplyReceiver searchReceiver = (ReplyReceiver) bundle.getParcelable("data_result_receiver");
                        ReplyCallbacks searchCallbacks = new ReplyCallbacks(26, message.replyTo);
                        // Search likewise needs a non-empty query and a receiver; otherwise the
                        // request is ignored silently.
                        if (!TextUtils.isEmpty(query) && searchReceiver != null) {
                            svc = (MediaBrowserServiceCompat) serviceBinder.service;
                            androidx.media.g_2 searchTask = new androidx.media.g_2(serviceBinder, searchCallbacks, query, searchExtras, searchReceiver);
                            svc.o.runOnMainThread(searchTask);
                            return;
                        }
                        return;

                    case 9:
                        Bundle actionExtras = (Bundle) bundle.getBundle("data_custom_action_extras");
                        h_2.j(actionExtras);
                        String customAction = bundle.getString("data_custom_action");
                        ReplyReceiver actionReceiver = (ReplyReceiver) bundle.getParcelable("data_result_receiver");
                        ReplyCallbacks actionCallbacks = new ReplyCallbacks(26, message.replyTo);
                        // Custom actions follow the same rule: no action name or no receiver means
                        // no task and no reply.
                        if (!TextUtils.isEmpty(customAction) && actionReceiver != null) {
                            svc = (MediaBrowserServiceCompat) serviceBinder.service;
                            ServiceRunnable actionTask = new ServiceRunnable(serviceBinder, actionCallbacks, customAction, actionExtras, actionReceiver, 3);
                            svc.o.runOnMainThread(actionTask);
                            return;
                        }
                        return;

                    default:
                        // Unknown request codes are only logged, with message.arg1 reported as the
                        // client version, and the message is discarded.
                        Log.w("MBServiceCompat", "Unhandled message: " + message + "\n  Service version: 2\n  Client version: " + message.arg1);
                        return;
                }

            default:
                pE codec = (pE) owner;
                int command = message.what;
                oE request;
                // Command 0 queues a plain input buffer at offset 0, using the request's a, b, d
                // and e fields as index, size, presentation time and flags.
                if (command == 0) {
                    request = (oE) message.obj;
                    int index = request.a;
                    int size = request.b;
                    long presentationTimeUs = request.d;
                    int flags = request.e;
                    try {
                        codec.a.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        UB.g(codec.d, e);
                    }
                } else if (command == 1) {
                    request = (oE) message.obj;
                    int index = request.a;
                    MediaCodec.CryptoInfo cryptoInfo = request.c;
                    long presentationTimeUs = request.d;
                    int flags = request.e;
                    try {
                        // Secure queueing holds the lock on the static pE.h object for the whole
                        // call, so only one such call runs at a time across all pE instances.
                        synchronized (pE.h) {
                            codec.a.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }
                    } catch (RuntimeException e) {
                        UB.g(codec.d, e);
                    }
                } else {
                    // Command 2 carries no request, so nothing goes back to the deque; any other
                    // command reaches UB.g as an IllegalStateException naming the what value.
                    request = null;
                    if (command != 2) {
                        UB.g(codec.d, new IllegalStateException(String.valueOf(message.what)));
                    } else {
                        codec.e.c();
                    }
                }
                // Requests from commands 0 and 1 are added back to the shared pE.g deque even when
                // queueing threw, under the deque's own lock.
                if (request != null) {
                    ArrayDeque arrayDeque = pE.g;
                    synchronized (arrayDeque) {
                        arrayDeque.add(request);
                    }
                }
                return;
        }
    }

    @Override
    public boolean sendMessageAtTime(Message message, long uptimeMillis) {
        switch (kind) {
            case 2:
                Bundle bundle = (Bundle) message.getData();
                // Runs when the message is sent, on the sender's binder thread, so
                // Binder.getCallingUid and getCallingPid still describe the remote caller, which
                // handleMessage can no longer see. putInt overwrites any uid or pid the client put
                // in the bundle itself, and the class loader lets getParcelable restore the result
                // receivers.
                bundle.setClassLoader(android.support.v4.media.e_2.class.getClassLoader());
                bundle.putInt("data_calling_uid", Binder.getCallingUid());
                bundle.putInt("data_calling_pid", Binder.getCallingPid());
                return super.sendMessageAtTime(message, uptimeMillis);
            default:
                return super.sendMessageAtTime(message, uptimeMillis);
        }
    }

    /**
     * Codec handler runs on the looper the caller supplies, so buffer queueing happens on that
     * thread.
     */
    public ServiceMessageHandler(pE codec, Looper looper) {
        super(looper);
        this.kind = 3;
        this.owner = codec;
    }

    /**
     * Uses the no-argument Handler constructor, which binds to the looper of the thread creating
     * the handler; handleMessage casts the wrapper's service field back to the service.
     */
    public ServiceMessageHandler(MediaBrowserServiceCompat mediaBrowserService) {
        this.kind = 2;
        this.owner = new BrowserServiceBinder((Object) mediaBrowserService);
    }

    /**
     * Also takes the creating thread's looper; each message it receives moves the slider forward.
     */
    public ServiceMessageHandler(SliderLayout slider) {
        this.kind = 0;
        this.owner = slider;
    }
}
