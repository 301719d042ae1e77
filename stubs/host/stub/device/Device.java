package stub.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Stand-in for the device that runs the app under Robolectric: it starts the launcher activity as
 * the system would, starts each activity the app asks for by name on top of a back stack, destroys
 * the ones that finish and resumes the one below. Intents meant for other apps (camera, gallery,
 * browser) are kept in {@link #external}.
 */
public class Device {
    private final LinkedList<ActivityController<? extends Activity>> stack = new LinkedList<>();
    private final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();
    public final List<Intent> external = new ArrayList<>();

    /** Starts the launcher activity of the app and runs until the start settles. */
    public static Device launch() {
        Application app = RuntimeEnvironment.getApplication();
        Device device = new Device();
        device.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        device.settle();
        return device;
    }

    /** The activity on top. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.getFirst().get();
    }

    /** Taps the view, as a finger would, and returns the activity on top once the app settles. */
    public Activity click(View view) {
        view.performClick();
        return settle();
    }

    /** Taps the view of that id on the top screen. */
    public Activity click(int id) {
        return click(current().findViewById(id));
    }

    /** Runs the main looper, following the activities the app starts and finishes, until nothing changes for 300 ms. */
    public Activity settle() {
        long quiet = System.currentTimeMillis();
        long deadline = quiet + 15000;
        while (System.currentTimeMillis() - quiet < 300 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (step()) {
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return current();
    }

    private boolean step() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            changed = true;
            if (next.getComponent() == null) {
                external.add(next);
            } else {
                open(next);
            }
        }
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                if (!stopped.remove(controller)) {
                    controller.pause().stop();
                }
                controller.destroy();
                it.remove();
                changed = true;
            }
        }
        if (!stack.isEmpty() && stopped.remove(stack.getFirst())) {
            stack.getFirst().restart().resume();
        }
        return changed;
    }

    private void open(Intent intent) {
        if (!stack.isEmpty() && !stopped.contains(stack.getFirst())) {
            stack.getFirst().pause().stop();
            stopped.add(stack.getFirst());
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.addFirst(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
