package cn.lanmevel.elmsc.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app as a phone would and runs the script named by -Dscript (one step a line, "#" starts
 * a comment), printing the screen after the start and after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws Exception {
        Phone phone = new Phone(System.out).start().show();
        String script = System.getProperty("script", "");
        try {
            if (!script.isEmpty()) {
                for (String line : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8)) {
                    if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                        System.out.println("> " + line.trim());
                        phone.step(line).show();
                    }
                }
            }
        } finally {
            phone.stop();
        }
    }
}
