/*
 * Pings a host by running the system ping command, reading its output line by line into the
 * entity's result buffer. Parses the latest reply time and the summary's average from that output.
 * The exit code decides success. The call blocks until ping ends, so its duration is bounded by
 * the -w deadline.
 */
package com.tornelia.gallery_four.app.network.ping;

import com.tornelia.gallery_four.mvp.model.bean.PingNetEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the system ping against a host and fills the entity with its times. Blocks: call it off the
 * main thread.
 */
public class PingNet {
    /**
     * Matches each reply's "time=12.3"; later replies overwrite earlier ones, so the last one is
     * kept.
     */
    private static final Pattern TIME = Pattern.compile("time=([0-9.]+)");
    /**
     * Matches the summary "= 1.1/2.2/3.3/0.4 ms", capturing the second number, here 2.2, as the
     * average.
     */
    private static final Pattern AVERAGE = Pattern.compile("= [0-9.]+/([0-9.]+)/");

    public static PingNetEntity ping(PingNetEntity entity) {
        // With count 3, timeout 5 and host h this runs "ping -c 3 -w 5 h".
        String command = "ping -c " + entity.getPingCount() + " -w " + entity.getWriteTimeout() + " " + entity.getIp();
        try {
            Process process = Runtime.getRuntime().exec(command);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    entity.getResultBuffer().append(line).append('\n');
                    Matcher time = TIME.matcher(line);
                    if (time.find()) {
                        entity.setPingTime(time.group(1));
                    }
                    Matcher average = AVERAGE.matcher(line);
                    if (average.find()) {
                        entity.setPintNetTime(Double.parseDouble(average.group(1)));
                    }
                }
            }
            // waitFor comes after the output is read to its end; exit code 0 means ping received
            // replies.
            entity.setResult(process.waitFor() == 0);
        } catch (IOException e) {
            entity.setResult(false);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            entity.setResult(false);
        }
        // A failed ping records -1.0 as its time, replacing any average already parsed.
        if (!entity.isResult()) {
            entity.setPintNetTime(-1.0);
        }
        return entity;
    }
}
