package com.pelbelor.qiaokao.aphone;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.service.AppServiceStandIn;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the service stand-in for tests and the start command, waits for answers to arrive, and shows
 * adapters in a RecyclerView.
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

    /**
     * Items read from a JSON array.
     */
    public static <T> List<T> list(String json, Class<T> type) {
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    /**
     * Shows the adapter's rows in a RecyclerView that fills the activity, laid out at 1080 x 3000.
     */
    public static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        layout(rv);
        return rv;
    }

    public static void layout(RecyclerView rv) {
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(3000, EXACTLY));
        rv.layout(0, 0, 1080, 3000);
    }
}
