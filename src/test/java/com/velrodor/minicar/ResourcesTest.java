/*
 * Robolectric tests that walk the R.drawable and R.raw fields by reflection, check that each id
 * maps back to its own type and name, and then load every drawable and open every raw stream. A
 * last test checks that the application's icon and banner are R.drawable.icon and
 * R.drawable.banner.
 */
package com.velrodor.minicar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  /**
   * Reads the field with a null receiver because R fields are static, then requires the resource
   * table to give back the expected type and the field's own name.
   */
  private void assertNamed(Field field, String type) throws Exception {
    int id = field.getInt(null);
    assertEquals(type, res.getResourceTypeName(id));
    assertEquals(field.getName(), res.getResourceEntryName(id));
  }

  @Test
  public void everyDrawableLoads() throws Exception {
    for (Field field : R.drawable.class.getFields()) {
      assertNamed(field, "drawable");
      // The field name is the failure message, so a null drawable names the entry that failed.
      assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
    }
  }

  @Test
  public void everyRawResourceOpens() throws Exception {
    for (Field field : R.raw.class.getFields()) {
      assertNamed(field, "raw");
      // Opening proves the raw entry can be read, and closing frees each stream before the next
      // one.
      res.openRawResource(field.getInt(null)).close();
    }
  }

  @Test
  public void applicationUsesIconAndBanner() {
    ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
    assertEquals(R.drawable.icon, info.icon);
    assertEquals(R.drawable.banner, info.banner);
  }
}
