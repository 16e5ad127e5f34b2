/*
 * Base for Robolectric tests that drive real screens against a stub HTTP server. The server is
 * started at the app's API base URL before each test. Helpers read and type text by view id, and
 * click with the main looper drained before and after. Other helpers wait for conditions that
 * depend on background requests, and fake a WeChat reply by delivering it to an entry activity.
 */
package com.evmetro.znj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected StubServer server;

  @Before
  public void startServer() throws Exception {
    server = StubServer.start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
  }

  /**
   * Runs up to 100 rounds of idling the main looper and sleeping 30 ms, about 3 seconds in all, so
   * results posted from I/O threads get delivered. The final assert fails the test if the
   * condition never held.
   */
  protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(30);
    }
    assertTrue(condition.getAsBoolean());
  }

  protected static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  protected static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  protected static void click(View view) {
    // Draining first runs any pending posts so the view is settled; draining afterwards runs
    // whatever the click posted.
    shadowOf(Looper.getMainLooper()).idle();
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static Activity weChatAnswers(Class<? extends Activity> entry, BaseResp resp) {
    Application app = RuntimeEnvironment.getApplication();
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app.getPackageName();
    args.targetClassName = entry.getName();
    args.bundle = new Bundle();
    resp.toBundle(args.bundle);
    // The token marks the bundle as a message so the SDK's intent handling accepts it.
    args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    MMessageActV2.send(app, args);
    // The intent that send started is taken back from the shadow application and used to create
    // and resume the entry activity, whose onCreate then handles it.
    return Robolectric.buildActivity(entry, shadowOf(app).getNextStartedActivity()).setup().get();
  }
}
