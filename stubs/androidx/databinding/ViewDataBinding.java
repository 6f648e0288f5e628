// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime, not served
// on Maven Central): the base class of the generated bindings in com.selsaria.tici.databinding. It
// finds the layout's views (mapBindings), schedules rebinds on the main thread, and lets the
// LiveData a binding reads drive rebinds once a lifecycle owner is set.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;
    /**
     * Rebinds are posted straight to the main looper, where the library posts them as
     * Choreographer frame callbacks.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LiveDataListener[] liveDataListeners;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private boolean executing;
    private boolean registering;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // This runs even when root is not attached to a window, while the library waits for
            // attachment before it rebinds.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        // bindingComponent is ignored here, while the library keeps it for the binding's adapters.
        this.liveDataListeners = new LiveDataListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** Called when the LiveData registered at localFieldId changes; true means a rebind is needed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return root;
    }

    /** Schedules executePendingBindings on the main thread; several requests before it runs make one rebind. */
    protected void requestRebind() {
        // This posts whatever state the lifecycle owner is in, while the library skips the request
        // while the owner is below STARTED and rebinds on start.
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        mainHandler.post(rebindRunnable);
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /**
     * Observes each registered LiveData with this owner from now on. Without an owner the
     * registered LiveData are not observed.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        lifecycleOwner = owner;
        for (LiveDataListener listener : liveDataListeners) {
            if (listener != null) {
                listener.observeWith(owner);
            }
        }
    }

    /**
     * Makes local field localFieldId follow liveData: a change calls onFieldChange(localFieldId,
     * liveData, 0) and rebinds when that returns true. Null drops the old observer. Returns whether
     * the registration changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener current = liveDataListeners[localFieldId];
        if (current == null ? liveData == null : current.liveData == liveData) {
            return false;
        }
        if (current != null) {
            current.liveData.removeObserver(current);
            liveDataListeners[localFieldId] = null;
        }
        if (liveData != null) {
            LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
            liveDataListeners[localFieldId] = listener;
            // Observing may deliver the current value at once; executeBindings reads it itself.
            registering = true;
            try {
                listener.observeWith(lifecycleOwner);
            } finally {
                registering = false;
            }
        }
        return true;
    }

    /**
     * The LiveData holds this listener strongly, and the listener holds the binding, while the
     * library's listeners reach the binding only through a weak reference.
     */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;

        LiveDataListener(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        void observeWith(LifecycleOwner owner) {
            liveData.removeObserver(this);
            if (owner != null) {
                @SuppressWarnings("unchecked")
                LiveData<Object> data = (LiveData<Object>) liveData;
                data.observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            if (registering) {
                return;
            }
            if (onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        }
    }

    /** Marks root as this binding's root, so DataBindingUtil.getBinding(root) finds the binding. */
    protected void setRootTag(View view) {
        // The binding goes in the view's plain tag, which the library leaves free by using a tag
        // keyed by an id.
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /**
     * Collects the layout's views into numBindings slots: the root at slot 0, a view tagged
     * "binding_N" at slot N, an untagged view whose id viewsWithIds maps to N at slot N. A view
     * below the root that is the root of another layout (tag "layout/...", or already bound) is
     * placed by its id only; its own views belong to its own binding and are not searched.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        boolean placed = false;
        if (isRoot) {
            bindings[0] = view;
            placed = true;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            int slot = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
            placed = true;
        }
        if (!placed && viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        boolean otherLayoutRoot = !isRoot && (tag instanceof ViewDataBinding
                || (tag instanceof String && ((String) tag).startsWith("layout/")));
        if (otherLayoutRoot || !(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            mapView(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API 23, and the library falls back to
        // Resources.getColor on older versions.
        return view.getContext().getColor(resourceId);
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Layouts included in a binding's layout; this app's bindings include none and pass null. */
    protected static class IncludedLayouts {
    }
}
