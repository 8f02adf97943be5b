/*
 * Finds every generated view binding class next to AbsLayoutBinding on the test class path and
 * inflates each through its static inflate(LayoutInflater). Each public instance field must then
 * be non-null, of its declared type, and either the root or a descendant of it. isInside decides
 * the last point by walking the parent chain.
 */
package com.live.cricscore2.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.live.cricscore2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout of the app inflates through its binding, with each view the binding names found
 * under the root and of the class the binding casts it to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesWithAllViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The filter dialog's GPUImageView refuses devices without OpenGL ES 2.0.
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // The high 16 bits hold the major version and the low 16 bits the minor, so this value is
        // 2.0.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gles2);
        // Inflated with the app theme, so views that read theme attributes can resolve them.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        // The binding classes sit beside this one in the compiled main classes.
        File folder = new File(getClass().getClassLoader()
                .getResource("com/live/cricscore2/databinding/AbsLayoutBinding.class").toURI()).getParentFile();
        String[] names = folder.list((dir, name) -> name.endsWith("Binding.class"));
        // A fixed count, so it must change with each layout added or removed.
        assertEquals(39, names.length);
        for (String name : names) {
            Class<?> type = Class.forName(getClass().getPackage().getName() + "."
                    + name.replace(".class", ""));
            ViewBinding binding = (ViewBinding) type
                    .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = binding.getRoot();
            assertNotNull(name, root);
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // A public field that is not a View would throw here.
                View view = (View) field.get(binding);
                assertNotNull(name + "." + field.getName(), view);
                assertTrue(name + "." + field.getName(), field.getType().isInstance(view));
                assertTrue(name + "." + field.getName() + " outside the root",
                        view == root || isInside(view, root));
            }
        }
    }

    private static boolean isInside(View view, View root) {
        // The cast runs only after the body has found the parent to be a View. A parent that is
        // not a View ends the walk with false.
        for (Object parent = view.getParent(); parent != null; parent = ((View) parent).getParent()) {
            if (parent == root) {
                return true;
            }
            if (!(parent instanceof View)) {
                return false;
            }
        }
        return false;
    }
}
