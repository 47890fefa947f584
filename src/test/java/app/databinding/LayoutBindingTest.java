/*
 * Inflates every layout in the generated data-binding mapper's private layout table and checks
 * that each binding comes out complete. A cloned, themed inflater turns <fragment> tags into plain
 * frames. The table is read by reflection and its size is pinned, then each layout is inflated in
 * turn. For each binding the test checks that its root maps back to it and that every public View
 * or nested-binding field, up the class chain, is non-null.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tradingcourses.learnhowtoinvest.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout the app's mapper knows inflates into its binding with all its views bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

  @Test
  public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
    // The app theme lets the theme attributes that layouts refer to resolve during inflation.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    // A clone is a separate inflater with no factory yet, so setFactory2 can be called without
    // touching the shared one, which accepts a factory only once.
    LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
    // A <fragment> tag stands in as a plain frame: the fragment it names is its own screen's job.
    inflater.setFactory2(new LayoutInflater.Factory2() {
      @Override
      public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
        // Both overloads answer the same way; the parent is not needed to decide.
        return onCreateView(name, c, attrs);
      }

      @Override
      public View onCreateView(String name, Context c, AttributeSet attrs) {
        // Returning null leaves every other tag to the inflater's normal view creation.
        return name.equals("fragment") ? new FrameLayout(c, attrs) : null;
      }
    });
    Field lookup = com.brilaria.test.DataBinderMapperImpl.class
        .getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
    lookup.setAccessible(true);
    SparseIntArray layouts = (SparseIntArray) lookup.get(null);
    // The count is pinned, so adding or removing a bound layout fails here until the number is
    // updated.
    assertEquals(52, layouts.size());
    for (int i = 0; i < layouts.size(); i++) {
      int layoutId = layouts.keyAt(i);
      String name = context.getResources().getResourceEntryName(layoutId);
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
      assertNotNull(name, binding);
      assertTrue(name, DataBindingUtil.getBinding(binding.getRoot()) == binding);
      // Walks from the concrete binding class up through its superclasses and stops before
      // ViewDataBinding, so only generated fields are checked.
      for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
        for (Field field : c.getDeclaredFields()) {
          boolean bound = View.class.isAssignableFrom(field.getType())
              || ViewDataBinding.class.isAssignableFrom(field.getType());
          if (bound && Modifier.isPublic(field.getModifiers())) {
            assertNotNull(name + "." + field.getName(), field.get(binding));
          }
        }
      }
    }
  }
}
