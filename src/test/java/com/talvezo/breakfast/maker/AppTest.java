/*
 * Robolectric tests that load the built application and check its resources: manifest label, icon,
 * banner and theme, a message that embeds the app name, a string found by name, and parsing of a
 * custom view's styled attributes.
 */
package com.talvezo.breakfast.maker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void applicationUsesLabelIconBannerAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.drawable.app_icon, info.icon);
    assertEquals(R.drawable.app_banner, info.banner);
    assertEquals(R.style.UnityThemeSelector, info.theme);
  }

  @Test
  public void playServicesMessageNamesTheApp() {
    String message = app.getString(R.string.common_google_play_services_unknown_issue, app.getString(R.string.app_name));
    // "Program" is seven characters long, so this passes only when the formatted message starts
    // with the app name.
    assertEquals("Program", message.substring(0, 7));
  }

  @Test
  public void firebaseFindsSettingByName() {
    // getIdentifier returns 0 for an unknown name, so matching the generated constant proves the
    // lookup by name resolves.
    int id = app.getResources().getIdentifier("firebase_database_url", "string", app.getPackageName());
    assertEquals(R.string.firebase_database_url, id);
    assertEquals("http://localhost", app.getString(id));
  }

  @Test
  public void loadingImageViewReadsItsAttributes() {
    TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
        .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height").build(), R.styleable.LoadingImageView);
    // The enum name must map to its integer value 2, not the default 0.
    assertEquals(2, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
    // No ratio was supplied, so the 1.5 default comes back, compared with zero tolerance.
    assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 1.5f), 0f);
  }
}
