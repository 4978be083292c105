package com.garlenia.chncpa;

import android.app.Activity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command for the main program (not one of the tests: its name is outside
 * surefire's test patterns, so it runs only when named):
 * {@code mvn -B -q test -Dtest=StartMainProgram}
 * Application and server stand-in, the launcher with its countdown, then the next screen; saves
 * what shows to target/start/main-program.png and prints which activity shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMainProgram {

    @Test
    public void start() throws Exception {
        MainProgram program = new MainProgram();
        Activity launcher = program.launch();
        System.out.println("[start] launcher: " + launcher.getClass().getName());
        Activity shown = program.follow(Duration.ofSeconds(10));
        File png = program.snapshot(new File("target/start/main-program.png"));
        System.out.println("[start] showing: " + shown.getClass().getName());
        System.out.println("[start] screen saved: " + png.getAbsolutePath());
    }
}
