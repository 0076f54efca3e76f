// Stand-in for androidx.lifecycle.ViewModelProvider, written for this project: one view model per owner and class, made with its no-arg constructor.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProvider {
    private static final Map<ViewModelStoreOwner, Map<Class<?>, ViewModel>> STORES = new WeakHashMap<>();
    private final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    /**
     * Local classes are accepted here, whereas androidx's get throws IllegalArgumentException for
     * local and anonymous classes.
     */
    public <T extends ViewModel> T get(Class<T> type) {
        Map<Class<?>, ViewModel> store = STORES.computeIfAbsent(owner, o -> new HashMap<>());
        ViewModel model = store.get(type);
        if (model == null) {
            try {
                model = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            store.put(type, model);
        }
        return type.cast(model);
    }

    // The stand-in's own call: the activity or fragment stand-in calls it when it is destroyed.
    public static void clear(ViewModelStoreOwner owner) {
        Map<Class<?>, ViewModel> store = STORES.remove(owner);
        if (store != null) for (ViewModel model : store.values()) model.onCleared();
    }
}
