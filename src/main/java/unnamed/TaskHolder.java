/*
 * Wraps a Runnable in a public mutable field, so callers can pass the task around or replace it.
 */
package unnamed;

public class TaskHolder {
    public Runnable task;

    public TaskHolder(Runnable c) {
        this.task = c;
    }
}
