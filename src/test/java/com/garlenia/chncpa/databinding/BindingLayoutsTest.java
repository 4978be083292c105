/*
 * Checks every generated binding class of the three modules by inflating its layout in a themed
 * Robolectric context. bindingClasses scans the class directories for names ending in
 * "Binding.class" and splits them into view-binding and data-binding classes. The view-binding
 * classes inflate through their own static inflate. The data-binding classes inflate through
 * DataBindingUtil, with the layout id taken from the class name. Both paths assert that every
 * public final View field is set. A separate test drives kmbaseui's own mapper with a matching
 * tag, a foreign layout id and a wrong root tag.
 */
package com.garlenia.chncpa.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every screen, dialog and list row is drawn from a layout through its binding class. Each binding
 * class in the build inflates its layout and finds every view it holds: view-binding classes
 * through their own inflate(), data-binding ones through DataBindingUtil and the mappers.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Only these packages are scanned, and each may have directories on several classpath roots.
     */
    private static final String[] PACKAGES = {
            "com.garlenia.chncpa.databinding", "com.km.kmbaselib.databinding", "com.km.kmbaseui.databinding"};

    @Test
    public void everyViewBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        // An empty list fails here, so a scan that finds no directories cannot pass with nothing
        // checked.
        List<Class<?>> classes = bindingClasses(false);
        assertTrue(classes.size() > 0);
        inflateAll(classes);
    }

    /**
     * Each data-binding class inflates from its layout through DataBindingUtil and the merged mapper
     * (the app's, kmbaseui's and the others'): the mapper lists the layout, the root tag, binding_N
     * tags, ids and view types fit the class.
     */
    @Test
    public void everyDataBindingInflatesThroughItsMapperAndFindsItsViews() throws Exception {
        android.content.Context context = themed();
        for (Class<?> c : bindingClasses(true)) {
            // Classes holding a FragmentContainerView are skipped in both inflating tests.
            if (hostsFragments(c)) {
                continue; // a layout only its activity can host
            }
            // Turns the class name into a layout name: "ActivityMainBinding" becomes
            // "ActivityMain", then "Activity_Main", then "activity_main".
            String name = c.getSimpleName().replaceAll("Binding$", "").replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase();
            Field field;
            try {
                field = com.garlenia.chncpa.R.layout.class.getField(name);
            } catch (NoSuchFieldException e) {
                // When that name has no field, an underscore goes between each letter and a
                // following digit: "dialog_pay2" becomes "dialog_pay_2".
                field = com.garlenia.chncpa.R.layout.class.getField(name.replaceAll("([a-z])([0-9])", "$1_$2"));
            }
            // The parent supplies layout params, and false keeps the view unattached.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(context), field.getInt(null), new FrameLayout(context), false);
            assertNotNull(c.getSimpleName() + ": no mapper binds its layout", binding);
            // The mapper must return this class or a subclass, not some other binding of the same
            // layout.
            assertTrue(c.getSimpleName() + ": bound as " + binding.getClass().getSimpleName(), c.isInstance(binding));
            // Public final View fields are the views bound by id or tag, so a null one means the
            // layout lacks it.
            for (Field f : c.getFields()) {
                if (Modifier.isFinal(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                    assertNotNull(c.getSimpleName() + "." + f.getName() + " not found", f.get(binding));
                }
            }
        }
    }

    /** A module mapper builds the binding its root tag names, refuses a wrong tag, passes on others' layouts. */
    @Test
    public void moduleMapperBindsItsLayoutsByRootTag() {
        // kmbaseui's mapper alone, with no merging from other modules.
        androidx.databinding.DataBinderMapper mapper = new com.km.kmbaseui.DataBinderMapperImpl();
        View guide = LayoutInflater.from(themed()).inflate(com.km.kmbaseui.R.layout.fragment_guide, null, false);
        Object binding = mapper.getDataBinder(null, guide, com.km.kmbaseui.R.layout.fragment_guide);
        assertTrue(binding instanceof com.km.kmbaseui.databinding.FragmentGuideBinding);
        assertNotNull(((com.km.kmbaseui.databinding.FragmentGuideBinding) binding).previewImage);
        // A layout id kmbaseui does not know gives null, so a merged mapper can ask the next
        // module.
        org.junit.Assert.assertNull(mapper.getDataBinder(null, guide, com.garlenia.chncpa.R.layout.dialog_send_notice));
        View gruid = LayoutInflater.from(themed()).inflate(com.km.kmbaseui.R.layout.activity_gruid, null, false);
        // A known layout id paired with a view whose root tag belongs to another layout is
        // refused.
        org.junit.Assert.assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, gruid, com.km.kmbaseui.R.layout.fragment_guide));
    }

    private static void inflateAll(List<Class<?>> classes) throws Exception {
        LayoutInflater inflater = LayoutInflater.from(themed());
        for (Class<?> c : classes) {
            if (hostsFragments(c)) {
                continue;
            }
            // A fresh parent for each class keeps merge layouts from attaching into an earlier
            // one's views.
            FrameLayout parent = new FrameLayout(themed());
            Object binding;
            // Bindings of merge-rooted layouts have only a two-argument inflate, which attaches
            // into the parent. The rest take the three-argument form with attach false.
            Method merge = find(c, LayoutInflater.class, ViewGroup.class);
            if (merge != null) {
                binding = merge.invoke(null, inflater, parent);
            } else {
                binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
            }
            assertNotNull(c.getSimpleName() + ": no binding for its layout", binding);
            for (Field f : c.getFields()) {
                if (Modifier.isFinal(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                    assertNotNull(c.getSimpleName() + "." + f.getName() + " not found", f.get(binding));
                }
            }
        }
    }

    /** Screens run under the app's AppCompat theme, which the material widgets require. */
    private static android.content.Context themed() {
        // Every call wraps the application in a new theme wrapper.
        return new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.garlenia.chncpa.R.style.AppTheme);
    }

    private static boolean hostsFragments(Class<?> c) {
        for (Field f : c.getFields()) {
            if (androidx.fragment.app.FragmentContainerView.class.isAssignableFrom(f.getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing method gives null instead of an exception.
     */
    private static Method find(Class<?> c, Class<?>... params) {
        try {
            return c.getMethod("inflate", params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static List<Class<?>> bindingClasses(boolean dataBinding) throws Exception {
        List<Class<?>> out = new ArrayList<>();
        ClassLoader loader = BindingLayoutsTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            for (URL url : Collections.list(loader.getResources(pkg.replace('.', '/')))) {
                // Only "file:" URLs are listed, so classes inside jars are not found.
                String[] names = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
                if (names == null) {
                    continue;
                }
                for (String n : names) {
                    if (!n.endsWith("Binding.class")) {
                        continue;
                    }
                    // Strips ".class", six characters, and loads the class without initializing
                    // it.
                    Class<?> c = Class.forName(pkg + "." + n.substring(0, n.length() - 6), false, loader);
                    // Every ViewDataBinding is a ViewBinding, so the flag splits the found classes
                    // into two disjoint sets.
                    if (ViewBinding.class.isAssignableFrom(c)
                            && ViewDataBinding.class.isAssignableFrom(c) == dataBinding) {
                        out.add(c);
                    }
                }
            }
        }
        return out;
    }
}
