/*
 * Holds four untyped slots whose meaning depends on which interface method is used: a
 * first-user-result listener, a transform that starts a listen on a query client, a component
 * factory that gathers executors, or a cancel handler for a view animation. Each method casts the
 * slots to the types it expects, so the values a caller stores must fit the method it later
 * invokes.
 */
package app.firestore.tasks;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.w0_2;

import app.firestore.auth.AuthUser;
import app.firestore.components.ComponentKey;
import app.firestore.components.Transform;
import app.firestore.concurrent.TaskSource;
import app.firestore.container.ComponentLookup;
import app.firestore.core.CoreApp;
import app.firestore.factory.ComponentCreator;
import app.firestore.instance.AppComponent;
import app.firestore.lifecycle.StopCallback;
import app.firestore.runnables.TaggedRunnable;
import app.firestore.services.ServiceInfo;
import app.firestore.util.CancelListener;
import app.firestore.util.ResultListener;
import app.firestore.util.TaskQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskResultHandler implements ResultListener, Transform, ComponentCreator, CancelListener {
    /**
     * Stores the arguments by position; each method casts them in this same order, so a mismatched
     * argument fails with a ClassCastException only when that method runs.
     */
    public TaskResultHandler(Object obj, Object obj2, Object obj3, Object obj4) {
        this.dependency = obj;
        this.state = obj2;
        this.callback = obj3;
        this.activity = obj4;
    }

    @Override // ResultListener
    public void onResult(Object obj) {
        AuthUser user = (AuthUser) obj;
        QueryClient client = (QueryClient) this.dependency;
        // The atomic flip from false to true lets only the first result, even across threads,
        // reach the task source; every later result is queued as a tagged runnable carrying the
        // client and the user.
        if (((AtomicBoolean) this.state).compareAndSet(false, true)) {
            TaskSource source = (TaskSource) this.callback;
            com.bumptech.glide.d_2.y(!source.task.isComplete(), "Already fulfilled first user task");
            source.setResult(user);
            return;
        }
        ((TaskQueue) this.activity).enqueue(new TaggedRunnable(client, 3, user));
    }

    /**
     * The activity slot stays null, so apply registers no stop callback for listeners built this
     * way.
     */
    public TaskResultHandler(com.google.firebase.firestore.x_2 firestore, ListenerOptions options, EventCallback eventCallback) {
        this.dependency = firestore;
        this.state = options;
        this.callback = eventCallback;
        this.activity = null;
    }

    @Override // Transform
    public Object apply(Object obj) {
        QueryClient client = (QueryClient) obj;
        com.google.firebase.firestore.x_2 firestore = (com.google.firebase.firestore.x_2) this.dependency;
        // The client is made to run before its async queue receives the listen request. The
        // returned registration wraps the same callback, client and request.
        client.ensureRunning();
        ListenRequest request = new ListenRequest(firestore.a, (ListenerOptions) this.state, (EventCallback) this.callback);
        client.asyncQueue.enqueue(new ClientTask(client, request, 1));
        com.google.firebase.firestore.v_2 registration = new com.google.firebase.firestore.v_2((EventCallback) this.callback, client, request);
        Activity activity = (Activity) this.activity;
        // With an activity, a stop callback wrapping the registration is posted to the UI thread,
        // using runnable tag 1 for a FragmentActivity and tag 2 for any other Activity.
        if (activity != null) {
            boolean z = activity instanceof FragmentActivity;
            if (z) {
                Activity activity2 = (FragmentActivity) activity;
                StopCallback stopCallback = new StopCallback(1, registration);
                activity2.runOnUiThread(new TaggedRunnable(activity2, 1, stopCallback));
            } else {
                StopCallback stopCallback2 = new StopCallback(1, registration);
                com.bumptech.glide.d_2.y(!z, "onActivityStopCallOnce must be called with a *non*-FragmentActivity Activity.");
                activity.runOnUiThread(new TaggedRunnable(activity, 2, stopCallback2));
            }
        }
        return registration;
    }

    @Override // ComponentCreator
    public Object createComponent(ComponentLookup lookup) {
        // Resolves the core app and a provider of service info, then looks up three executors and
        // one scheduled executor by the component keys held in the four slots, in slot order.
        CoreApp app = (CoreApp) lookup.get(CoreApp.class);
        return new AppComponent(app, lookup.getProvider(ServiceInfo.class), (Executor) lookup.getByKey((ComponentKey) this.dependency), (Executor) lookup.getByKey((ComponentKey) this.state), (Executor) lookup.getByKey((ComponentKey) this.callback), (ScheduledExecutorService) lookup.getByKey((ComponentKey) this.activity));
    }

    @Override // CancelListener
    public void cancelAnimation() {
        androidx.fragment.app.l_2 controller = (androidx.fragment.app.l_2) this.state;
        androidx.fragment.app.h_2 animationInfo = (androidx.fragment.app.g_2) this.callback;
        w0_2 operation = (w0_2) this.activity;
        View view = (View) this.dependency;
        // Clears the view's animation before ending its transition on the controller's container,
        // then notifies the animation info. The log message is built only when verbose logging is
        // enabled for the tag.
        view.clearAnimation();
        controller.a.endViewTransition(view);
        animationInfo.a();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }

    public final Object dependency;
    public final Object state;
    public final Object callback;
    public final Object activity;
}
