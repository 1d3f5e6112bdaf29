/*
 * Brings this app's task to the front, or starts it afresh, using the package's launch intent as
 * the target. It scans the tasks from ActivityManager for one whose base intent names the same
 * component. It moves that task forward when found and otherwise starts the launch intent.
 */
package device.support;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class AppForegroundLauncher {
    
    public  Context context;
    public ActivityManager activityManager;
    public AbstractPrefsCache dependency;

    public AppForegroundLauncher(Context context, AbstractPrefsCache dependency) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.dependency = dependency;
    }

    //This method takes us back to APP from another app.(Bring to foreground)
    public final void bringAppToFront() {

        String packageName = context.getPackageName();
        Intent activityIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);

        // With no launch intent for the package, the method does nothing.
        if (activityIntent != null) {

            Objects.requireNonNull(dependency);

            ActivityManager.AppTask task = null;
            for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
                // A null task, task info, base intent or component just skips that task.
                ActivityManager.RecentTaskInfo taskInfo = appTask == null ? null : appTask.getTaskInfo();
                Intent intent = taskInfo == null ? null : taskInfo.baseIntent;
                ComponentName componentName = intent == null ? null : intent.getComponent();
                if (componentName != null && componentName.equals(activityIntent.getComponent())) {
                    task = appTask;
                    break;
                }
            }
            // Task info is read again here, so a task whose info is gone by now falls back to a
            // fresh start.
            if (task == null || task.getTaskInfo() == null) {
                context.startActivity(activityIntent);
            } else {
                // Move app task to front
                task.moveToFront();
            }

        }
    }
}
