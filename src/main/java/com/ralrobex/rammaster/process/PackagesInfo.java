/*
 * Takes a one-time snapshot of the installed applications from the package manager in the
 * constructor, then answers lookups by process name with a linear scan of that snapshot. Apps
 * installed after construction are not seen until a new instance is built.
 */
package com.ralrobex.rammaster.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo
{
  /**
   * Raw list of ApplicationInfo entries, set once by a constructor and read only by getInfo.
   */
  private List appList;

  public PackagesInfo(Context context)
  {
    PackageManager packageManager = context.getApplicationContext().getPackageManager();
    // Flag 0 requests no optional data, so meta-data fields stay unset.
    this.appList = packageManager.getInstalledApplications(0);
  }

  // The string argument is not used; this variant loads the list with meta-data.
  public PackagesInfo(Context context, String unused)
  {
    PackageManager packageManager = context.getApplicationContext().getPackageManager();
    this.appList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
  }

  // Finds the installed application whose process name equals the given one.
  public ApplicationInfo getInfo(String processName)
  {
    ApplicationInfo applicationInfo = null;
    // A null name skips the scan and returns null.
    if (processName != null)
    {
      Iterator iterator = this.appList.iterator();
      while (true)
      {
        if (iterator.hasNext())
        {
          applicationInfo = (ApplicationInfo)iterator.next();
          String appProcessName = applicationInfo.processName;
          if (processName.equals(appProcessName))
          {
            Log.d("SHORT: ", processName + " " + appProcessName);
            return applicationInfo;
          }
        }
        else
        {
          // Scan exhausted without a match; when several apps share a process name, the first in
          // list order is returned instead.
          return null;
        }
      }
    }
    return applicationInfo;
  }
}
