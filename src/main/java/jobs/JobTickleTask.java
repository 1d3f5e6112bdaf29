package jobs;

import java.util.TimerTask;

// Timer task that notifies the listener's callback when it fires
public final class JobTickleTask extends TimerTask {
    public final TickleState state;

    public JobTickleTask(TickleState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        // Runs on the timer thread and takes the same lock that schedule holds.
        synchronized (this.state.lock) {
            // if this is still the pending task
            if (this == this.state.pendingTask) {
                // clear the pending task and its scheduled time
                this.state.pendingTask = null;
                // Setting 0 marks nothing pending, so the next short trigger always schedules a
                // new task.
                this.state.scheduledTime = 0;
            }
            TickleState.TickleListener tickleListener = this.state.listener;
            // if it exists, notify listeners
            if (tickleListener != null) {
                ((JobScheduleTask) tickleListener).callback.post();
            }
        }
    }
}
