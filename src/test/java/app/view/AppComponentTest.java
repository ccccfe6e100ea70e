/*
 * Checks AppComponent's provisions and the small provider types it is built from, using real
 * objects rather than mocks. component builds the graph with fixed modules and varies only the
 * registry and the handler, so each test steers results through those two. Several tests pin down
 * failure behaviour: which accessors throw NullPointerException or ClassCastException when an
 * input is missing or of the wrong type.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import lifecycle.Disposable;
import org.junit.Test;

public class AppComponentTest {

    private static AppComponent component(final Registry registry, final Handler handler) {
        return new AppComponent(new ParentComponent(), new ModuleBinding(), new ExtraModule(), registry, handler,
                new ModuleBinding(), null, null);
    }

    /** Whether target stands anywhere in the tree of parts, sets and maps below value. */
    private static boolean holds(final Object value, final Object target) {
        // Compares by identity, not equals, so an equal but distinct object does not count as a
        // match.
        if (value == target) {
            return true;
        }
        if (value instanceof Map) {
            // Maps are searched by value only; keys are never examined.
            return holds(((Map<?, ?>) value).values(), target);
        }
        if (value instanceof Collection) {
            for (final Object element : (Collection<?>) value) {
                if (holds(element, target)) {
                    return true;
                }
            }
        }
        // Anything that is neither a map nor a collection is a leaf, and its fields are not
        // searched.
        return false;
    }

    @Test
    public void rendererIsBuiltOnceFromWhatTheCallerHandsIn() {
        final Registry registry = new Registry(new Model());
        final AppComponent component = component(registry, new Handler(new Settings()));
        final Renderer renderer = component.getRenderer();
        // Getting the same instance on the second call shows that the renderer is cached rather
        // than rebuilt.
        assertSame(renderer, component.getRenderer());
        assertTrue(holds(renderer, registry));
        assertTrue(holds(renderer, component));
    }

    @Test
    public void settingsComeFromTheHandlerAndMustBeThere() {
        final Settings settings = new Settings();
        assertSame(settings, component(new Registry(null), new Handler(settings)).getSettings());
        final AppComponent withoutSettings = component(new Registry(null), new Handler(null));
        // A handler with no settings makes getSettings throw instead of returning null.
        assertThrows(NullPointerException.class, withoutSettings::getSettings);
    }

    @Test
    public void modelComesFromTheRegistryAndMayBeNull() {
        final Model model = new Model();
        final Handler handler = new Handler(new Settings());
        assertSame(model, component(new Registry(model), handler).getModel());
        assertNull(component(new Registry(null), handler).getModel());
        final AppComponent wrongModel = component(new Registry("not a model"), handler);
        // The registry's value is cast to Model, so a value of another type fails only when
        // getModel is called.
        assertThrows(ClassCastException.class, wrongModel::getModel);
    }

    @Test
    public void disposerDisposesItsTarget() {
        final boolean[] disposed = new boolean[1];
        Disposer.INSTANCE.accept((Disposable) () -> disposed[0] = true);
        assertTrue(disposed[0]);
        // accept casts its argument to Disposable, so any other object is rejected with a
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> Disposer.INSTANCE.accept("not disposable"));
    }

    @Test
    public void setWrapperReadsTheSetItWraps() {
        final Set<Object> set = new LinkedHashSet<>(Arrays.asList("a", "b"));
        final SetWrapper wrapper = new SetWrapper(set);
        // The element is added after the wrapper is built, so the passing checks prove the wrapper
        // reads the live set rather than a copy.
        set.add("c");
        assertEquals(set, wrapper);
        assertTrue(wrapper.contains("c"));
    }

    @Test
    public void stateAccessorReturnsTheCurrentSnapshot() {
        final StateStore store = new StateStore();
        final StateAccessor accessor = new StateAccessor(store);
        store.current = new StateSnapshot();
        assertSame(store.current, accessor.get());
        // get reads store.current on every call, so changes made after the accessor was built are
        // seen.
        store.current = null;
        assertThrows(NullPointerException.class, accessor::get);
        store.current = "not a snapshot";
        assertThrows(ClassCastException.class, accessor::get);
    }

    @Test
    public void scopedProviderAsksItsSourceOnce() {
        final int[] calls = new int[1];
        final ValueProvider scoped = ScopedProviders.scoped(() -> ++calls[0]);
        assertEquals(1, scoped.get());
        // The second get returns the cached 1, and the counter confirms the source ran only once.
        assertEquals(1, scoped.get());
        assertEquals(1, calls[0]);
    }

    @Test
    public void setProviderHoldsEachValueAndEveryElementOfEachCollection() {
        final List<Object> individual = new ArrayList<>();
        individual.add(InstanceProvider.of("one"));
        final List<Object> collections = new ArrayList<>();
        collections.add(InstanceProvider.of(Arrays.asList("two", "three")));
        collections.add(InstanceProvider.of(Collections.singleton("one")));
        final Object set = new SetProvider(individual, collections).get();
        assertTrue(set instanceof SetWrapper);
        // "one" arrives both on its own and inside a collection; the set keeps it once, which
        // leaves three elements.
        assertEquals(new LinkedHashSet<>(Arrays.asList("one", "two", "three")), set);
    }

    @Test
    public void mapProvidersGiveValuesOrProviders() {
        final ValueProvider provider = DependentProvider.leaf(3);
        final LinkedHashMap<Object, Object> providers = new LinkedHashMap<>();
        providers.put("key", provider);
        final Map<?, ?> values = (Map<?, ?>) new ValueMapProvider(providers).get();
        // ValueMapProvider resolves each provider, here to a Part whose kind is 3, while
        // ProviderMapProvider keeps the provider itself.
        assertEquals(3, ((Part) values.get("key")).kind);
        assertSame(provider, ((Map<?, ?>) new ProviderMapProvider(providers).get()).get("key"));
    }
}
