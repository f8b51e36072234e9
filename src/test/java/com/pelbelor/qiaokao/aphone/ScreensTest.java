/*
 * Opens the app's screens the way other code does: each start() is called on a bare host activity,
 * and the activity is built from the intent the host recorded. Each test then drives the screen
 * against the local service, which is restarted before every test. The tests cover grade and
 * school saves, checked through the UserInfoChangedEvent count and the data read back from the
 * service. They also cover deleting checked downloads from the record file after rows are reused,
 * the web page's progress bar, the camera result, the video address and two plain screens.
 */
package com.pelbelor.qiaokao.aphone;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.pelbelor.qiaokao.aphone.assistant.activity.*;
import com.pelbelor.qiaokao.aphone.common.activity.ProgressWebViewActivity;
import com.pelbelor.qiaokao.aphone.common.entity.UserEntity;
import com.pelbelor.qiaokao.aphone.me.activity.*;
import com.pelbelor.qiaokao.aphone.me.entity.RspCenterEntity;
import com.pelbelor.qiaokao.aphone.me.event.UserInfoChangedEvent;
import com.pelbelor.zjqk.aphone.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import zhl.common.request.RequestFactory;

/** The screens, opened through their start() and run against the service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * start() is called on this activity, and opened reads the intent it last recorded.
     */
    private Activity host;
    /**
     * Counts UserInfoChangedEvents; a save posts one only after it succeeds, so tests wait on this
     * count.
     */
    private int events;

    @Before
    public void setUp() throws Exception {
        TestSupport.startService();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The test registers here and unregisters in tearDown, so an old test instance never
        // counts later posts.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUserInfoChanged(UserInfoChangedEvent event) {
        events++;
    }

    /** The activity that the host was last asked to start. */
    private <T extends Activity> T opened(Class<T> c) {
        // Building from the recorded intent passes along the extras that start() put in.
        return Robolectric.buildActivity(c, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Lays out the list and returns the row view at pos. */
    private static View row(Activity a, int listId, int pos) {
        RecyclerView rv = a.findViewById(listId);
        // View holders exist only after measure and layout, and rows outside the 3000 px height
        // give no holder.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(3000, EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedGradeIsSavedKeepingCentreInfo() throws Exception {
        // Type 1, run synchronously, gives the service's user. A blank centre object shows whether
        // the save keeps the stored centre info.
        UserEntity user = (UserEntity) RequestFactory.create(1).execute().getData();
        user.rspCenterEntity = new RspCenterEntity();
        App.setUserInfo(user);
        PersonInfoActivity.start(host, user);
        PersonInfoActivity a = opened(PersonInfoActivity.class);
        // The service's user starts in grade 7, term 1.
        assertEquals("七年级上学期", text(a, R.id.person_tv_grade));
        // This opens the grade list; row 3 is (2 − 1) × 2 + (2 − 1), which is grade 2, term 2.
        a.findViewById(R.id.person_tv_grade).performClick();
        row(a, R.id.person_rv_grade, 3).performClick(); // 二年级下学期
        // Waits for the save's event before checking the text and App's user.
        TestSupport.waitUntil(() -> events == 1);
        assertEquals("二年级下学期", text(a, R.id.person_tv_grade));
        assertEquals(2, App.getUserInfo().term);
        assertNotNull(App.getUserInfo().rspCenterEntity);
        // Reading the user back from the service shows the grade was stored there and not only in
        // App.
        assertEquals(2, ((UserEntity) RequestFactory.create(1).execute().getData()).grade);
    }

    @Test
    public void pickedSchoolOfPickedAreaIsSavedAndCloses() throws Exception {
        SchoolSelectActivity.start(host, true);
        SchoolSelectActivity a = opened(SchoolSelectActivity.class);
        RecyclerView schools = a.findViewById(R.id.school_rv_school);
        // The areas load on create, and the service's data holds three.
        TestSupport.waitUntil(() -> ((RecyclerView) a.findViewById(R.id.school_rv_area)).getAdapter().getItemCount() == 3);
        row(a, R.id.school_rv_area, 1).performClick(); // 上城区
        TestSupport.waitUntil(() -> schools.getAdapter().getItemCount() == 3);
        row(a, R.id.school_rv_school, 2).performClick();
        // finish runs only after the school save succeeds.
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("钱江外国语学校", App.getUserInfo().school_name);
        assertEquals(1, events);
        // In the service's data, the third school of that area has id 203.
        assertEquals(203, ((UserEntity) RequestFactory.create(1).execute().getData()).school_id);
    }

    @Test
    public void deleteRemovesSelectedFromRecordAfterRowReuse() throws Exception {
        File record = new File(host.getFilesDir(), AlreadyDownActivity.RECORD_FILE);
        // Writes one 数学 record followed by 19 英语 records, 20 in all.
        StringBuilder json = new StringBuilder("[{\"name\":\"数学\"}");
        for (int i = 1; i < 20; i++) {
            json.append(",{\"name\":\"英语\"}");
        }
        Files.write(record.toPath(), json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        AlreadyDownActivity.start(host);
        AlreadyDownActivity a = opened(AlreadyDownActivity.class);
        a.findViewById(R.id.down_tv_edit).performClick();
        // Edit mode shows the check boxes, and only the 数学 row gets checked.
        row(a, R.id.down_rv_data, 0).findViewById(R.id.data_check_box).performClick();
        RecyclerView rv = a.findViewById(R.id.down_rv_data);
        for (int pos : new int[] {19, 0}) { // 400 px high: rows are reused for other items
            rv.scrollToPosition(pos);
            rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(400, EXACTLY));
            rv.layout(0, 0, 1080, 400);
        }
        // Delete has to find the checked item even though the view of its row was recycled.
        a.findViewById(R.id.down_tv_delete).performClick();
        String saved = new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8);
        assertFalse(saved.contains("数学"));
        // Splitting on 英语 gives one more piece than there are matches, so 19 means every 英语 record
        // stayed.
        assertEquals(19, saved.split("英语").length - 1);
    }

    @Test
    public void webPageLoadsWithProgressBar() {
        ProgressWebViewActivity.start(host, "https://service.example/page", true);
        ProgressWebViewActivity a = opened(ProgressWebViewActivity.class);
        WebView web = a.findViewById(R.id.web_view);
        assertEquals("https://service.example/page", shadowOf(web).getLastLoadedUrl());
        View bar = a.findViewById(R.id.web_progress);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Reporting 100 percent progress hides the bar.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void takenPhotoIsShown() {
        TakePhotoActivity.start(host);
        TakePhotoActivity a = opened(TakePhotoActivity.class);
        // The screen asks for the camera as soon as it is created.
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // The camera returns a small photo in the data extra when no output file is given.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ImageView img = a.findViewById(R.id.photo_img);
        // assertSame requires the very bitmap from the result to be the one shown.
        assertSame(photo, ((BitmapDrawable) img.getDrawable()).getBitmap());
    }

    @Test
    public void videoOfQuestionPlays() throws Exception {
        VideoPlayActivity.start(host, "q1002");
        VideoPlayActivity a = opened(VideoPlayActivity.class);
        VideoView video = a.findViewById(R.id.video_view);
        // The address arrives with an async reply, so the test waits for it.
        TestSupport.waitUntil(() -> shadowOf(video).getVideoURIString() != null);
        assertEquals("https://service.example/video/q1002.mp4", shadowOf(video).getVideoURIString());
    }

    @Test
    public void plainScreensShowTitleAndVersion() {
        ReadBookCampaignActivity.start(host, 100313, "听力测试");
        assertEquals("听力测试", text(opened(ReadBookCampaignActivity.class), R.id.campaign_tv_title));
        SettingActivity.start(host);
        // The label is 版本 followed by the test build's version name, 1.0.
        assertEquals("版本 1.0", text(opened(SettingActivity.class), R.id.setting_tv_version));
    }
}
