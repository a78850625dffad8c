/*
 * Launches the app the way a phone's launcher would, under Robolectric. It asks the package
 * manager for the launch intent, sets up that activity, and then sets up whichever activity it
 * started next. It prints the class names, the action bar title and whether three named buttons
 * have click listeners. Nothing is asserted, so the printed lines are the result.
 */
package com.solmeza.descendants;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (mvn -B -q test -Dtest=AppStart): plays the phone's part, launching the app as
 * its launcher would and printing what the start menu shows. Not part of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The first activity comes from the manifest's launcher entry, so this test follows a
        // change of launcher without being edited.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives the activity through create, start and resume, so the splash screen's
        // start request is recorded.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // The shadow returns the intent the splash activity asked to start, and that intent names
        // the screen to build next.
        Intent next = shadowOf(splash).getNextStartedActivity();
        AppCompatActivity menu = (AppCompatActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Runs the tasks posted to the main looper during setup, so anything that answers through
        // the looper has happened before the buttons are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launch.getComponent().getShortClassName() + ", which opened "
                + next.getComponent().getShortClassName());
        System.out.println("Title: " + menu.getSupportActionBar().getTitle());
        // Button ids are looked up by resource name at run time, so each printed name matches a
        // layout id.
        String[] names = {"main_music", "main_policy", "main_video"};
        for (String name : names) {
            // hasOnClickListeners is true only once the menu has attached a listener, so a button
            // left unwired prints "not set up".
            boolean set = menu.findViewById(menu.getResources()
                    .getIdentifier(name, "id", app.getPackageName())).hasOnClickListeners();
            System.out.println("Button " + name + ": " + (set ? "set up" : "not set up"));
        }
    }
}
