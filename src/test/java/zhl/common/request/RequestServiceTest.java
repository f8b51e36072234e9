/*
 * Runs RequestFactory requests over HTTP against a local service loaded from a copy of
 * stubs/service-data.json, checking the returned data, updates that persist, the service's error
 * messages and failures to connect. setUp copies the data to a temp file and starts the service on
 * it. startService also points the zhl.service.url property at the service, and the client depends
 * on that property for its address. tearDown stops the service, clears the property and deletes
 * the copy, so writes made in one test do not reach the next.
 */
package zhl.common.request;

import com.pelbelor.qiaokao.aphone.common.entity.CommonConfigEntity;
import com.pelbelor.qiaokao.aphone.common.entity.UserEntity;
import com.pelbelor.qiaokao.aphone.me.entity.SchoolInfo;
import com.pelbelor.qiaokao.aphone.me.entity.SpokenConfigEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;

import standin.service.AppServiceStandIn;

import static org.junit.Assert.*;

/** The request client against the service stand-in, over loopback HTTP. */
public class RequestServiceTest {

    private File dataFile;
    private AppServiceStandIn service;

    @Before
    public void setUp() throws IOException {
        dataFile = File.createTempFile("service-data", ".json");
        // Each test writes to its own copy, so stubs/service-data.json itself is never changed.
        Files.copy(new File("stubs/service-data.json").toPath(), dataFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        startService();
    }

    private void startService() throws IOException {
        service = AppServiceStandIn.start(dataFile);
        // Must follow start, since the URL is known only once the service is listening.
        System.setProperty("zhl.service.url", service.url());
    }

    @After
    public void tearDown() {
        service.stop();
        System.clearProperty("zhl.service.url");
        dataFile.delete();
    }

    @Test
    public void configComesBackByKey() throws IOException {
        SpokenConfigEntity known = (SpokenConfigEntity) RequestFactory.create(30, "en_app_customer_url").execute().getData();
        assertEquals("en_app_customer_url", known.key_name);
        assertTrue(known.value.startsWith("https://"));

        // An unknown key still succeeds, with an entity whose key_name is null.
        RequestResult unknown = RequestFactory.create(108, "no_such_key").execute();
        assertTrue(unknown.isSuccess());
        assertNull(((CommonConfigEntity) unknown.getData()).key_name);
    }

    @Test
    public void schoolUpdateIsStoredAndReturnedByTheNextUserRequest() throws IOException {
        @SuppressWarnings("unchecked")
        List<SchoolInfo> schools = (List<SchoolInfo>) RequestFactory.create(5, 2).execute().getData();
        // Uses the second school of the returned list.
        SchoolInfo school = schools.get(1);

        RequestFactory.create(3, Collections.singletonMap("school_id", school.id)).execute();
        // Restarting on the same file shows the update was written to the data file rather than
        // kept only in memory.
        service.stop();
        startService();

        UserEntity user = (UserEntity) RequestFactory.create(1).execute().getData();
        assertEquals(school.id, user.school_id);
        assertEquals(school.name, user.school_name);
    }

    @Test
    public void failedRequestGivesTheServiceMessage() throws IOException {
        RequestResult result = RequestFactory.create(7, "no-such-guid").execute();
        assertFalse(result.isSuccess());
        // On failure, the service's own message is passed through as the result message.
        assertEquals("视频不存在", result.getMessage());
    }

    @Test
    public void unsetOrUnreachableServiceThrows() {
        // The property is still set but nothing is listening, so the connection fails with an
        // IOException.
        service.stop();
        assertThrows(IOException.class, () -> RequestFactory.create(1).execute());
        // With the property cleared, the client has no address and also throws an IOException.
        System.clearProperty("zhl.service.url");
        assertThrows(IOException.class, () -> RequestFactory.create(1).execute());
    }
}
