package app.core.base;

import android.app.Application;

import app.di.factory2.ComponentContract;

/**
 * Application base that owns the object graph: onCreate builds it once per process and has it
 * inject the application before the subclass's own onCreate goes on.
 */
public abstract class ComponentApplication<C extends ComponentContract> extends Application {
    private C component;

    /**
     * Builds the object graph. Called once, from onCreate.
     */
    protected abstract C createComponent();

    /**
     * Sets this application's injected fields from the graph.
     */
    protected abstract void inject(C component);

    /**
     * The graph built in onCreate; null before that.
     */
    public C getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds and injects only when no graph exists yet, so the graph is never rebuilt.
        if (component == null) {
            component = createComponent();
            // Injected before the subclass's onCreate goes on, so its fields are set by the time
            // it uses them.
            inject(component);
        }
    }
}
