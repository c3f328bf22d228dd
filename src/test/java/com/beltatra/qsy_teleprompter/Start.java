package com.beltatra.qsy_teleprompter;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the script named by -Dscript through the Driver and prints what happens.
 * mvn -q -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dscript=examples/start.txt
 */
@RunWith(RobolectricTestRunner.class)
public final class Start {
    @Test
    public void run() throws Exception {
        String script = System.getProperty("script", "");
        Assume.assumeFalse("no -Dscript given", script.isEmpty());
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        try (Driver driver = new Driver(out)) {
            driver.runFile(new File(script));
        }
    }
}
