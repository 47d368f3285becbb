/*
 * Robolectric tests that PackagesInfo resolves a process name to the application info of the
 * package running it, carries meta-data in its two-argument form, and returns null for unknown or
 * null names.
 */
package com.ralrobex.rammaster.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.*;
import android.os.Bundle;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Runs before every test, so each PackagesInfo built sees both fake packages.
   */
  @Before
  public void install() {
    for (String name : new String[] {"a.one", "a.two"}) {
      PackageInfo app = new PackageInfo();
      app.packageName = name;
      app.applicationInfo = new ApplicationInfo();
      // The process name differs from the package name, so lookups only pass if they match by
      // process.
      app.applicationInfo.processName = name + ":proc";
      app.applicationInfo.metaData = new Bundle();
      // Each bundle stores its own package name, so the meta-data test can tell which package's
      // bundle came back.
      app.applicationInfo.metaData.putString("key", name);
      shadowOf(context.getPackageManager()).installPackage(app);
    }
  }

  @Test
  public void findsTheAppOfEachProcess() {
    PackagesInfo info = new PackagesInfo(context);
    assertEquals("a.one", info.getInfo("a.one:proc").packageName);
    assertEquals("a.two", info.getInfo("a.two:proc").packageName);
  }

  @Test
  public void metaDataVariantCarriesMetaData() {
    assertEquals("a.two", new PackagesInfo(context, "").getInfo("a.two:proc").metaData.getString("key"));
  }

  @Test
  public void unknownOrNullNameGivesNull() {
    PackagesInfo info = new PackagesInfo(context);
    assertNull(info.getInfo("a.none:proc"));
    assertNull(info.getInfo(null));
  }
}
