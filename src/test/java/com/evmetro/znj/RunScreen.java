/*
 * Drives one screen interactively from the command line. The RUN_ARGS environment variable names
 * the activity and its extras, and each line read from standard input is a command. Screens are
 * kept on a stack. After every command the main looper is advanced in step with real time, and the
 * top screen is printed: its visible named views, plus any toast, alert dialog, result and started
 * activity. A started activity of this app is pushed and a finishing one is popped, so a flow can
 * continue across screens. The loop ends on quit, end of input or an empty stack.
 */
package com.evmetro.znj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

public class RunScreen extends AppTest {
  private final Deque<Activity> mScreens = new ArrayDeque<>();
  /**
   * Looper time is advanced by the wall-clock time that has passed since this mark.
   */
  private long mTime = System.currentTimeMillis();

  @Test
  public void run() throws Exception {
    // The first line is the class, for example auction.riseauction.AuctionRiseOrderActivity, and
    // each later line is an extra such as intent_key_price=1000.00.
    String[] args = System.getenv("RUN_ARGS").split("\n");
    Intent intent = new Intent();
    for (int i = 1; i < args.length; i++) {
      // A limit of 2 keeps any later = inside the value; every line after the first must contain
      // =.
      String[] kv = args[i].split("=", 2);
      // Only an exact true or false becomes a boolean; everything else, numbers included, stays a
      // string.
      if (kv[1].matches("true|false")) intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
      else intent.putExtra(kv[0], kv[1]);
    }
    // Names that don't start with com. are taken relative to com.evmetro.znj.
    open(Class.forName(args[0].startsWith("com.") ? args[0] : "com.evmetro.znj." + args[0]), intent);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; !mScreens.isEmpty() && (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
      // At most three parts, so typed text may contain spaces: type et_user_price 10 50 sets "10
      // 50".
      String[] cmd = line.trim().split(" ", 3);
      Dialog dialog = ShadowDialog.getLatestDialog();
      View view = cmd.length > 1 ? find(cmd[1]) : null;
      // A click on a hidden or disabled view is reported instead of performed. Views that are
      // focusable in touch mode are clicked only after they take focus, as a touch would give it.
      // back closes a showing dialog before acting on the screen. A command with no view found, or
      // any unknown command, prints the help line.
      if (cmd[0].equals("click") && view != null && !(view.isShown() && view.isEnabled())) System.out.println(cmd[1] + " is hidden or disabled");
      else if (cmd[0].equals("click") && view != null && (!view.isFocusableInTouchMode() || view.requestFocus())) view.performClick();
      else if (cmd[0].equals("type") && view instanceof TextView) ((TextView) view).setText(cmd.length > 2 ? cmd[2] : "");
      else if (cmd[0].equals("back") && dialog != null && dialog.isShowing()) dialog.dismiss();
      else if (cmd[0].equals("back")) mScreens.peek().onBackPressed();
      else System.out.println("commands: click <id-name or text>, type <id-name> <text>, back, quit");
      // The screen is printed even after the help line, so its state shows after every command.
      print();
    }
  }

  private void open(Class<?> cls, Intent intent) throws Exception {
    // setup runs create, start and resume, so the screen is ready for commands.
    mScreens.push(Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get());
    print();
  }

  private View find(String name) {
    Activity activity = mScreens.peek();
    int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    // getIdentifier returns 0 for an unknown name. An id whose top byte is 0x7f belongs to the
    // app; any other result makes the name be treated as visible text and searched for in the
    // window.
    return id >>> 24 == 0x7f ? activity.findViewById(id) : find(activity.getWindow().getDecorView(), name);
  }

  private static View find(View view, String text) {
    // Depth-first, so the first exact whole-text match wins and a matching parent is found before
    // its children.
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  private void print() throws Exception {
    // Ten rounds of 100 ms sleep, about a second in all, give background work time to finish. Each
    // round advances looper time by the wall time since the last round, so countdowns run at real
    // speed.
    for (int i = 0; i < 10; i++) {
      long now = System.currentTimeMillis();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - mTime));
      mTime = now;
      Thread.sleep(100);
    }
    Activity activity = mScreens.peek();
    System.out.println("== " + activity.getClass().getName());
    print(activity.getWindow().getDecorView());
    if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    // Reset so the same toast is not printed again after the next command.
    ShadowToast.reset();
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog instanceof AlertDialog && dialog.isShowing()) {
      System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " / " + shadowOf((AlertDialog) dialog).getMessage());
    }
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // The finishing screen is popped, and the command loop stops once no screen remains.
    if (activity.isFinishing()) {
      System.out.println("finished: result " + shadowOf(activity).getResultCode() + describe(shadowOf(activity).getResultIntent()));
      mScreens.pop();
    }
    if (started != null) {
      System.out.println("started:" + describe(started));
      // Only components in this app's package are opened; any other started intent is only
      // printed. open prints the new screen as well.
      if (started.getComponent() != null && started.getComponent().getPackageName().equals(activity.getPackageName())) open(Class.forName(started.getComponent().getClassName()), started);
    }
  }

  private static void print(View view) {
    // A view that is not visible hides its whole subtree.
    if (view.getVisibility() != View.VISIBLE) return;
    boolean named = view.getId() >>> 24 == 0x7f;
    // Prints views with app ids, checkable views and android text1 rows; other views are only
    // descended into.
    if (named || view instanceof Checkable || view.getId() == android.R.id.text1) {
      // Each line is two spaces, the id name or -, and the class name, followed by any toolbar
      // title, quoted text, checked or disabled.
      String line = "  " + (named ? view.getResources().getResourceEntryName(view.getId()) : "-") + " " + view.getClass().getSimpleName();
      if (view instanceof Toolbar) line += " \"" + ((Toolbar) view).getTitle() + "\"";
      if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
      if (view instanceof Checkable && ((Checkable) view).isChecked()) line += " checked";
      if (!view.isEnabled()) line += " disabled";
      System.out.println(line);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
  }

  private static String describe(Intent intent) {
    if (intent == null) return "";
    // Shows the component class for an explicit intent, otherwise the action and data.
    String text = " " + (intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData());
    for (String key : intent.getExtras() == null ? new String[0] : intent.getExtras().keySet().toArray(new String[0])) {
      text += " " + key + "=" + intent.getExtras().get(key);
    }
    return text;
  }
}
