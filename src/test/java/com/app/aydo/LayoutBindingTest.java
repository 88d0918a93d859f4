/*
 * Inflates every layout under src/main/res/layout that carries a data binding tag, then checks
 * that the binding holds each of its views. Each file is read as text and looked up in R.layout by
 * its file name. It is inflated in a fresh themed activity, and the View fields of the binding's
 * Impl class and its parent are read by reflection. All problems are collected and reported in one
 * assertion.
 */
package com.app.aydo;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingTest {

    /** Every layout tagged for data binding inflates through the app's mappers into a binding whose views are all bound. */
    @Test
    public void everyBoundLayoutInflatesWithAllItsViews() throws Exception {
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory, so the test expects to run from the
        // module's root.
        File[] layouts = new File("src/main/res/layout").listFiles();
        for (File file : layouts) {
            // Only files whose text holds a layout tag go on; plain layouts have no binding to
            // check.
            if (!new String(Files.readAllBytes(file.toPath())).contains("android:tag=\"layout/")) continue;
            String name = file.getName().replace(".xml", "");
            try {
                // A fresh activity each: layouts that hold a <fragment> need its fragment manager, and ids stay unique there.
                ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
                controller.get().setTheme(R.style.AppTheme);
                LayoutInflater inflater = controller.setup().get().getLayoutInflater();
                // The id comes from the R.layout field of the same name, e.g. foo_bar.xml gives
                // R.layout.foo_bar; a missing field throws and is reported below.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.class.getField(name).getInt(null), null, false);
                if (binding == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                // The views of the binding class and of the abstract class it implements (FooBindingImpl, FooBinding).
                Class<?> impl = binding.getClass();
                // For FooBindingImpl this visits FooBindingImpl, then FooBinding, and stops at
                // ViewDataBinding, whose name is not a prefix of FooBindingImpl.
                for (Class<?> type = impl; impl.getSimpleName().startsWith(type.getSimpleName()); type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        field.setAccessible(true);
                        if (View.class.isAssignableFrom(field.getType()) && field.get(binding) == null) {
                            failures.add(name + ": " + type.getSimpleName() + "." + field.getName() + " not bound");
                        }
                    }
                }
            } catch (Exception | LinkageError e) {
                // LinkageError is caught too, so a class that fails to load is reported for this
                // layout and the loop goes on. The deepest cause is kept, since inflation errors
                // arrive wrapped.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
