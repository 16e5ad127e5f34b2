package com.evmetro.znj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import stub.StubServer;

/**
 * The host's part of `bash run`: launches an activity with the extras in RUN_ARGS, then takes
 * taps and typing from standard input and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class RunScreen {
  private final Deque<Activity> mScreens = new ArrayDeque<>();
  private long mTime = System.currentTimeMillis();

  @Test
  public void run() throws Exception {
    StubServer.start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    String[] args = System.getenv("RUN_ARGS").split("\n");
    Intent intent = new Intent();
    for (int i = 1; i < args.length; i++) {
      String[] kv = args[i].split("=", 2);
      if (kv[1].equals("true") || kv[1].equals("false")) intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
      else intent.putExtra(kv[0], kv[1]);
    }
    open(Class.forName(args[0].startsWith("com.") ? args[0] : "com.evmetro.znj." + args[0]), intent);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; !mScreens.isEmpty() && (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
      String[] cmd = line.trim().split(" ", 3);
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (cmd[0].equals("click")) find(cmd[1]).performClick();
      else if (cmd[0].equals("type")) ((TextView) find(cmd[1])).setText(cmd.length > 2 ? cmd[2] : "");
      else if (cmd[0].equals("back") && dialog != null && dialog.isShowing()) dialog.dismiss();
      else if (cmd[0].equals("back")) mScreens.peek().onBackPressed();
      else System.out.println("commands: click <id-name>, type <id-name> <text>, back, quit");
      print();
    }
  }

  private void open(Class<?> cls, Intent intent) {
    mScreens.push(Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get());
    print();
  }

  private View find(String idName) {
    Activity activity = mScreens.peek();
    return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
  }

  /** Lets the app's clock follow the real one, so requests end and timers tick, then prints. */
  private void print() {
    for (int i = 0; i < 10; i++) {
      long now = System.currentTimeMillis();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - mTime));
      mTime = now;
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
    Activity activity = mScreens.peek();
    System.out.println("== " + activity.getClass().getName());
    print(activity.getWindow().getDecorView(), activity);
    if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    ShadowToast.reset();
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog instanceof AlertDialog && dialog.isShowing()) {
      System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " / " + shadowOf((AlertDialog) dialog).getMessage());
    }
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (activity.isFinishing()) {
      System.out.println("finished: result " + shadowOf(activity).getResultCode() + describe(shadowOf(activity).getResultIntent()));
      mScreens.pop();
    }
    if (started != null) {
      System.out.println("started: " + describe(started));
      try {
        if (started.getComponent() != null) open(Class.forName(started.getComponent().getClassName()), started);
      } catch (ClassNotFoundException e) {
        System.out.println("(not an activity of this app)");
      }
    }
  }

  private void print(View view, Activity activity) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
      String line = "  " + activity.getResources().getResourceEntryName(view.getId()) + " " + view.getClass().getSimpleName();
      if (view instanceof Toolbar) line += " \"" + ((Toolbar) view).getTitle() + "\"";
      if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
      if (view instanceof Checkable && ((Checkable) view).isChecked()) line += " checked";
      if (!view.isEnabled()) line += " disabled";
      System.out.println(line);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), activity);
    }
  }

  private static String describe(Intent intent) {
    if (intent == null) return "";
    String text = intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
    Bundle extras = intent.getExtras();
    if (extras != null) for (String key : extras.keySet()) text += " " + key + "=" + extras.get(key);
    return " " + text;
  }
}
