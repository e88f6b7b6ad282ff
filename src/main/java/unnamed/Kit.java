package unnamed;

import android.content.Context;

import io.fabric.sdk.android.services.common.IdManager;

import java.io.File;
import java.util.Collection;

/**
 * Base for an SDK kit. The dependency annotation is read once, when the object is constructed.
 */
public abstract class Kit<Result> implements Comparable<Kit> {

    public Context context;
    public Logger2 fabric;
    public IdManager idManager;
    public KitCallback<Result> initializationCallback;
    public KitInitTask<Result> initializationTask = new KitInitTask<Result>(this);
    public final KitDependencies annotation = getClass().getAnnotation(KitDependencies.class);


    /**
     * @return The version String of this Kit.
     */
    abstract public String getVersion();

    /**
     * @return The identifier of this Kit.
     */
    abstract public String getIdentifier();

    /**
     * @return context The context for this Kit to do its work
     */
    public Context getContext() {
        return context;
    }

    /**
     * @return fabric The {@link Logger2} tied to this Kit.
     */
    public Logger2 getFabric() {
        return fabric;
    }

    /**
     * @return idManager The {@link IdManager} tied to this Kit.
     */
    public IdManager getIdManager() {
        return idManager;
    }

    /**
     * @return The relative path for this Kit's files.
     */
    public String getPath() {
        // With identifier "x" and "/" as the separator, this gives ".Fabric/x".
        return ".Fabric" + File.separator + getIdentifier();
    }

    public void initialize(Context context, Logger2 fabric, KitCallback<Result> callback, IdManager idManager) {
        this.fabric = fabric;
        // Calls getIdentifier() and getPath(), so both must work before the kit is initialized.
        this.context = new KitContext(context, getIdentifier(), getPath());
        this.initializationCallback = callback;
        this.idManager = idManager;
    }

    public boolean shouldInitialize() {
        return true;
    }

    public final void execute() {
        // fabric is set only by initialize(), so calling this earlier throws NullPointerException.
        initializationTask.executeOn(fabric.getExecutor(), new Void[]{null});
    }

    /**
     * A kit sorts after any kit it depends on, and annotated kits sort after unannotated ones. Any
     * other pair compares as equal.
     */
    @Override
    public int compareTo(Kit another) {
        if (dependsOn(another)) {
            return 1;
        }
        if (another.dependsOn(this)) {
            return -1;
        }
        if (hasAnnotation() && !another.hasAnnotation()) {
            return 1;
        }
        if (!hasAnnotation() && another.hasAnnotation()) {
            return -1;
        }
        return 0;
    }

    public Collection<DependencyTask> getDependencies() {
        return initializationTask.getDependencies();
    }

    public abstract Result runInBackground();

    public void onPostExecute(Result result) {}

    public void onCancelled(Result result) {}

    // whether this kit's class carries the dependency annotation
    public boolean hasAnnotation() {
        return annotation != null;
    }

    // true if the annotation lists a class that the other kit is an instance of
    public boolean dependsOn(Kit another) {
        if (hasAnnotation()) {
            for (Class cls : annotation.value()) {
                // isAssignableFrom means a subclass of a listed class also counts as a dependency.
                if (cls.isAssignableFrom(another.getClass())) {
                    return true;
                }
            }
        }

        return false;
    }

}
