/*
 * Holds the WorkerFactory log tag, built by LogManager.tag when the class is initialized.
 */
package unnamed;

public abstract class WorkerFactoryTags {
    public static final String TAG = LogManager.tag("WorkerFactory");
}
