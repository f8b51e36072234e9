package com.pelbelor.qiaokao.aphone;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import standin.service.AppServiceStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the service stand-in for tests and the start command, and waits for answers to arrive.
 */
public final class TestSupport {
    private static AppServiceStandIn service;

    /**
     * Starts the service stand-in on a fresh copy of its data file and points the app at it.
     */
    public static void startService() throws IOException {
        if (service != null) {
            service.stop();
        }
        File data = File.createTempFile("service-data", ".json");
        data.deleteOnExit();
        Files.copy(Paths.get("stubs/service-data.json"), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        service = AppServiceStandIn.start(data);
        System.setProperty("zhl.service.url", service.url());
    }

    /**
     * Runs the main looper until the condition holds; fails after 5 s.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
