package io.zaldatec.janaakshyay.Pocket_Money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.EventDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

/**
 * The jobs of the reward1 screen, each on a screen started as the launcher starts it.
 */
public class reward1Test {
  // runs action and gives what it printed
  static String printed(Runnable action) {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true));
    try {
      action.run();
    }
    finally {
      System.setOut(out);
    }
    return buffer.toString();
  }

  static reward1 start() {
    reward1 screen = new reward1();
    printed(screen::onCreate);
    return screen;
  }

  @Test
  public void openingTheScreenDefinesItsPropertiesAndComponents() {
    reward1 screen = start();
    assertSame(screen, reward1.reward1);
    assertSame(screen.Horizontal_Arrangement1, screen.lookupInFormEnvironment(reward1.HORIZONTAL_ARRANGEMENT1));
    assertSame(screen.Space1, screen.lookupInFormEnvironment(reward1.SPACE1));
    assertSame(screen.AdMob_RewardedVideo1, screen.lookupInFormEnvironment(reward1.ADMOB_REWARDED_VIDEO1));
    assertEquals(Arrays.asList(3, "YOUR_APP_ID", "Pocket_Money", -834762, false, "reward1"), Arrays.asList(screen.AlignHorizontal(), screen.AppId(), screen.AppName(), screen.PrimaryColor(), screen.ShowOptionsMenu(), screen.Title()));
    assertEquals(-2, screen.Horizontal_Arrangement1.Width());
    assertEquals(-1002, screen.Space1.Height());
    assertEquals("YOUR_REWARDED_AD_UNIT_ID", screen.AdMob_RewardedVideo1.AdUnitId());
    assertTrue(screen.global$Mnvar$Mnenvironment.isBound(reward1.THE_NULL_VALUE));
  }

  @Test
  public void theScreensInitializeLoadsTheAd() {
    reward1 screen = start();
    screen.AdMob_RewardedVideo1.AdEnabled(false);
    assertEquals("AdMob_RewardedVideo1.LoadAd()\nAdMob_RewardedVideo1.AdEnabled = true\n", printed(() -> EventDispatcher.dispatchEvent(screen, "Initialize")));
    assertTrue(screen.AdMob_RewardedVideo1.AdEnabled());
  }

  @Test
  public void theLoadedAdIsEnabled() {
    reward1 screen = start();
    screen.AdMob_RewardedVideo1.AdEnabled(false);
    printed(() -> assertTrue(EventDispatcher.dispatchEvent(screen.AdMob_RewardedVideo1, "AdLoaded")));
    assertTrue(screen.AdMob_RewardedVideo1.AdEnabled());
  }
}
