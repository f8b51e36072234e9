/*
 * Drives the first fragment of MainActivity against the local service that TestSupport starts. It
 * checks the user and centre details the fragment binds, how it reacts to LiveData changes,
 * EventBus events and resume, and what each click starts. setUp waits until the coupon text is
 * filled, so every test begins after the first load has been bound. Where a start or toast follows
 * a request, the tests poll with waitUntil before reading the result.
 */
package com.pelbelor.qiaokao.aphone.me;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.pelbelor.qiaokao.aphone.App;
import com.pelbelor.qiaokao.aphone.MainActivity;
import com.pelbelor.qiaokao.aphone.TestSupport;
import com.pelbelor.qiaokao.aphone.assistant.activity.TakePhotoActivity;
import com.pelbelor.qiaokao.aphone.assistant.event.VideoUpdateEvent;
import com.pelbelor.qiaokao.aphone.assistant.viewmodel.TsdVideoViewModel;
import com.pelbelor.qiaokao.aphone.common.activity.CommonWebViewActivity;
import com.pelbelor.qiaokao.aphone.common.activity.ProgressWebViewActivity;
import com.pelbelor.qiaokao.aphone.common.entity.UserEntity;
import com.pelbelor.qiaokao.aphone.me.activity.PersonInfoActivity;
import com.pelbelor.qiaokao.aphone.me.activity.SchoolSelectActivity;
import com.pelbelor.qiaokao.aphone.me.entity.RspCenterEntity;
import com.pelbelor.qiaokao.aphone.me.event.UserInfoChangedEvent;
import com.pelbelor.qiaokao.aphone.person.viewmodel.PersonViewModel;
import com.pelbelor.zjqk.aphone.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;

import zhl.common.request.RequestFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    /**
     * Kept so that a test can pause and resume the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Fragment fragment;

    @Before
    public void setUp() throws Exception {
        TestSupport.startService();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The first fragment in the activity's manager is the one under test, and its view models
        // are fetched through it.
        fragment = activity.getSupportFragmentManager().getFragments().get(0);
        // Waits for the coupon count, which is bound from the centre data loaded from the service.
        TestSupport.waitUntil(() -> text(R.id.me_tv_coupon).length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idles after the click, which lets ButterKnife's click debouncing take the next click.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent clickAndWaitForActivity(int id) throws Exception {
        click(id);
        // peek leaves the intent queued, and get then consumes it, so the next call waits for a
        // later start.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsUserAndCentreInfoAndRefreshesOnResume() throws Exception {
        assertEquals("林小雨", text(R.id.me_tv_title));
        assertEquals("补充学校", text(R.id.tv_view_school));
        assertEquals("七年级（上学期）", text(R.id.tv_view_grade));
        assertEquals("3", text(R.id.me_tv_msg_account));
        assertEquals("123.45", text(R.id.me_tv_account));
        assertEquals("2", text(R.id.me_tv_coupon));
        assertEquals("5", text(R.id.me_tv_coin));
        assertEquals("尊贵会员", text(R.id.me_tv_user_vip));
        assertEquals("2027-06-30 到期", text(R.id.tv_me_expiration_time));
        // The bound user is also the one App stores.
        assertEquals("林小雨", App.getUserInfo().name);

        HashMap<String, Object> school = new HashMap<>();
        school.put("school_id", 101);
        // Changes the stored school through the service directly, outside the fragment.
        assertTrue(RequestFactory.create(3, school).execute().isSuccess());
        // Pausing and resuming makes the fragment fetch the user again and rebind the school text.
        controller.pause().resume();
        TestSupport.waitUntil(() -> !text(R.id.tv_view_school).equals("补充学校"));
        // Once a school is set, the school view is no longer clickable.
        assertFalse(activity.findViewById(R.id.tv_view_school).isClickable());
    }

    @Test
    public void capsMessagesAndShowsNonMember() {
        UserEntity user = App.getUserInfo();
        user.rspCenterEntity = new RspCenterEntity();
        user.rspCenterEntity.message_count = 150;
        user.rspCenterEntity.member_info_list = Collections.emptyList();
        // Setting the LiveData value directly rebinds the views without any request.
        ViewModelProviders.of(fragment).get(PersonViewModel.class).userEntityLiveData.setValue(user);
        // 150 messages are shown capped at 99.
        assertEquals("99", text(R.id.me_tv_msg_account));
        // An empty member list shows the non-member label.
        assertEquals("非会员", text(R.id.me_tv_user_vip));
    }

    @Test
    public void eventsRebindUserAndReloadVideos() throws Exception {
        UserEntity user = App.getUserInfo();
        user.name = "";
        user.grade = 0;
        App.setUserInfo(user);
        EventBus.getDefault().post(new UserInfoChangedEvent());
        // An empty name turns the title into a prompt to complete personal info, and grade 0 hides
        // the grade view.
        assertEquals("请完成个人信息", text(R.id.me_tv_title));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_view_grade).getVisibility());

        TsdVideoViewModel videos = ViewModelProviders.of(fragment).get(TsdVideoViewModel.class);
        // Cleared to null so that the wait below sees the reloaded list rather than the old one.
        videos.videoLiveData.setValue(null);
        EventBus.getDefault().post(new VideoUpdateEvent());
        TestSupport.waitUntil(() -> videos.videoLiveData.getValue() != null);
        // The service data returns three videos.
        assertEquals(3, videos.videoLiveData.getValue().size());

        // After detaching, the event is posted again, and the check reads EventBus's log to
        // confirm no error was logged while delivering it.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        EventBus.getDefault().post(new UserInfoChangedEvent());
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(log -> log.type == Log.ERROR));
    }

    @Test
    public void clicksOpenWhatTheyName() throws Exception {
        assertEquals(PersonInfoActivity.class.getName(), clickAndWaitForActivity(R.id.me_view_user_info).getComponent().getClassName());
        assertEquals(SchoolSelectActivity.class.getName(), clickAndWaitForActivity(R.id.tv_view_school).getComponent().getClassName());
        Intent order = clickAndWaitForActivity(R.id.me_view_order);
        assertEquals(CommonWebViewActivity.class.getName(), order.getComponent().getClassName());
        // The order page URL ends with the order path.
        assertTrue(order.getStringExtra("url").endsWith("/views/pages/order.html"));
        click(R.id.me_view_coin);
        // The coin entry starts nothing and only shows a toast.
        assertEquals("该功能即将开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceOpensConfiguredPageOrShowsFailure() throws Exception {
        // The customer-service page opens in ProgressWebViewActivity with the URL built from the
        // service's configuration.
        Intent intent = clickAndWaitForActivity(R.id.me_view_custom);
        assertEquals(ProgressWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://service.example/callcenter/index?phone=13800001234&businessid=100002&version=1", intent.getStringExtra("url"));

        // Without the service URL property the request fails, and the toast text names the missing
        // property.
        System.clearProperty("zhl.service.url");
        click(R.id.me_view_custom);
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("zhl.service.url"));
    }

    @Test
    public void praiseDialogOpensStoreOrRewardAndCloses() throws Exception {
        click(R.id.me_view_evaluate);
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("PraiseDialog");
        // Makes Robolectric refuse intents that no activity resolves, so opening the store fails
        // and the fragment shows its failure toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog.getView().findViewById(R.id.dialog_to_score).performClick();
        assertEquals("您的手机不支持打开应用商店！", ShadowToast.getTextOfLatestToast());
        // Idling runs the dialog dismissal, after which looking up the tag finds nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("PraiseDialog"));
        // Turned off again so the reward page start below goes through.
        shadowOf(activity.getApplication()).checkActivities(false);

        // The praise image opens the same tagged dialog as the evaluate entry.
        click(R.id.me_img_view_praise);
        dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("PraiseDialog");
        dialog.getView().findViewById(R.id.dialog_to_reward).performClick();
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").contains("reward?phone=13800001234"));
    }

    @Test
    public void takePhotoOnlyWithCameraPermission() {
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        click(R.id.me_view_take_pic);
        // With the camera denied, the started intent has no component, so TakePhotoActivity is not
        // opened.
        assertNull(shadowOf(activity).getNextStartedActivity().getComponent());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.me_view_take_pic);
        assertEquals(TakePhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
