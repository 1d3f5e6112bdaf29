/*
 * Packages one key-value write for later execution: run passes the pair to the ValueWriter and
 * swallows any exception it throws, so the running thread carries on.
 */
package app.gimbal;

import java.util.Objects;

public final class SetterTask implements Runnable {

	public final Object value;
	public final ValueWriter writer;
	public final String key;
	public final NotifyingCache.WriteQueue owner;

	public SetterTask(NotifyingCache.WriteQueue writeQueue, ValueWriter writer, String key, Object value) {
		this.owner = writeQueue;
		this.writer = writer;
		this.key = key;
		this.value = value;
	}

	@Override
	public final void run() {
		try {
			this.writer.write(this.key, this.value);
		} catch (Exception t) {
			Objects.requireNonNull(this.writer);
		}
	}
}
