/*
 * Checks layout files and their generated data-binding classes together by reflecting over
 * R.layout. Each app layout with a matching prefix is inflated under the app theme. If
 * bindingClass finds a Binding class for its name, the layout is bound through it; otherwise a
 * spinner_ layout must be a TextView and any other must hold its ids from PLAIN_IDS. bindingClass
 * and assertFieldsFound are package-visible, so FragmentLayoutsTest applies the same naming rule
 * and null check.
 */
package net.evtaria.ikiff.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evtaria.ikiff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Walks every activity_, adapter_, custom_, dialog_ and spinner_ layout: a data-bound one is
 * inflated and bound through its own Binding class (as the callers do), and every view field,
 * included bindings too, must be found; a plain one must hold the ids its inflater looks up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * Ids looked up in layouts that have no Binding class, keyed by layout name. A plain layout
     * absent from this map is only inflated.
     */
    private static final Map<String, List<String>> PLAIN_IDS = new HashMap<>();

    static {
        PLAIN_IDS.put("activity_nav_bar", Arrays.asList("nav_bar", "nav_bar_buttons", "content_container", "root_container"));
        PLAIN_IDS.put("dialog_permission_location", Arrays.asList("btn_no", "btn_yes"));
        PLAIN_IDS.put("dialog_policy", Arrays.asList("list", "btn_confirm"));
        PLAIN_IDS.put("dialog_show_help", Arrays.asList("txt_value", "btn_realized"));
    }

    @Test
    public void everyLayoutBindsWithTheViewsItsCallersUse() throws Exception {
        // The app theme lets the theme attributes the layouts use resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Ikiff);
        LayoutInflater inflater = LayoutInflater.from(context);
        int checked = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            // R.layout also lists the libraries' layouts: only the app's own files are walked.
            if (!name.matches("(activity|adapter|custom|dialog|spinner)_.*")
                    || !new File("src/main/res/layout/" + name + ".xml").exists()) continue;
            // Inflates against a FrameLayout parent without attaching, so the root's layout params
            // resolve as they would in a container.
            View view = inflater.inflate(f.getInt(null), new FrameLayout(context), false);
            Class<?> type = bindingClass(name);
            if (type != null) {
                Object binding;
                try {
                    // bind is static, hence invoke(null, ...). An exception inside it is
                    // unwrapped, so the failure names the layout and shows the real cause.
                    binding = type.getMethod("bind", View.class).invoke(null, view);
                } catch (InvocationTargetException e) {
                    throw new AssertionError(name, e.getCause());
                }
                // The bound object must be the generated Impl subclass; for dialog_policy that
                // would be DialogPolicyBindingImpl.
                assertEquals(name, type.getName() + "Impl", binding.getClass().getName());
                assertFieldsFound(name, binding, type);
            } else if (name.startsWith("spinner_")) {
                assertTrue(name, view instanceof TextView);
            } else {
                for (String id : PLAIN_IDS.getOrDefault(name, Arrays.asList())) {
                    assertNotNull(name + "." + id, view.findViewById(R.id.class.getField(id).getInt(null)));
                }
            }
            checked++;
        }
        // Counts the app layouts that passed the filter, so adding or removing such a file changes
        // this number.
        assertEquals(67, checked);
    }

    /**
     * Builds a class name in this package from the layout name: each underscore-separated part is
     * capitalised and Binding is appended, so dialog_policy becomes DialogPolicyBinding. Returns
     * null when no such class exists, which marks the layout as plain.
     */
    static Class<?> bindingClass(String layout) {
        StringBuilder b = new StringBuilder(BindingLayoutsTest.class.getPackage().getName()).append('.');
        for (String part : layout.split("_")) b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        try {
            return Class.forName(b.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Every public instance field declared on the given Binding type must be non-null after bind.
     * A field holding a ViewDataBinding comes from an included layout. It is walked recursively
     * through the superclass of its runtime Impl class, which declares its view fields, and the
     * path grows, for example name.include.field.
     */
    static void assertFieldsFound(String path, Object binding, Class<?> type) throws Exception {
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) continue;
            Object value = field.get(binding);
            assertNotNull(path + "." + field.getName(), value);
            if (value instanceof ViewDataBinding) {
                assertFieldsFound(path + "." + field.getName(), value, value.getClass().getSuperclass());
            }
        }
    }
}
