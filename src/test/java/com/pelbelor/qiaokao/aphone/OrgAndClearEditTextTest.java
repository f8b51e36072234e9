/*
 * Checks two things, with the local service restarted before each test. The first is
 * OrgHomeViewModel's org load: it posts the org on success, and otherwise a failure resource whose
 * message names the unknown id or the missing service URL property. The second is ClearEditText's
 * right icon: it is absent while the field is empty, clears the text when tapped and hides when
 * focus leaves, and its icons can be set through attributes.
 */
package com.pelbelor.qiaokao.aphone;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.pelbelor.qiaokao.aphone.live.view.ClearEditText;
import com.pelbelor.qiaokao.aphone.subscribe.entity.req.ReqOrgInfo;
import com.pelbelor.qiaokao.aphone.subscribe.viemodel.OrgHomeViewModel;
import com.pelbelor.zjqk.aphone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgAndClearEditTextTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startService();
        // A bare activity gives the views a context and a window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private OrgHomeViewModel load(int orgId) {
        // A fresh view model on each call starts with an empty resource, so the wait in failure
        // can only end on this load's answer.
        OrgHomeViewModel vm = new OrgHomeViewModel();
        vm.orgInfoRequest = new ReqOrgInfo();
        vm.orgInfoRequest.org_id = orgId;
        vm.loadOrgInfo();
        return vm;
    }

    private String failure(OrgHomeViewModel vm) throws Exception {
        TestSupport.waitUntil(() -> vm.getResourceLiveData().getValue() != null);
        assertFalse(vm.getResourceLiveData().getValue().success);
        return vm.getResourceLiveData().getValue().message;
    }

    @Test
    public void loadOrgInfo() throws Exception {
        OrgHomeViewModel vm = load(2);
        TestSupport.waitUntil(() -> vm.orgInfo.getValue() != null);
        assertEquals("青禾学堂", vm.orgInfo.getValue().name);

        assertTrue(failure(load(99)).contains("99"));

        // This step comes last because the property stays cleared for the rest of this test; setUp
        // sets it again before the next test.
        System.clearProperty("zhl.service.url");
        assertTrue(failure(load(1)).contains("zhl.service.url"));
    }

    @Test
    public void clearIconShowsClearsAndHides() {
        ClearEditText edit = new ClearEditText(activity);
        LinearLayout root = new LinearLayout(activity);
        root.addView(edit);
        // Letting the root take focus gives focus somewhere to go when it leaves the edit.
        root.setFocusableInTouchMode(true);
        activity.setContentView(root);
        StringBuilder log = new StringBuilder();
        edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(Editable s) { log.append(s + ";"); }
        });
        edit.setOnFocusChangeListener((v, focused) -> log.append(focused));
        assertNull(right(edit));

        edit.setText("abc");
        edit.layout(0, 0, 300, 100);
        // This is the icon's centre, measured from the right edge; with no padding and a 48 px
        // icon it is 300 − 0 − 24 = 276.
        float x = 300 - edit.getPaddingRight() - right(edit).getIntrinsicWidth() / 2f;
        // The event is an ACTION_UP at height 50, the middle of the 100 px view.
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 50, 0));
        assertEquals("", edit.getText().toString());

        edit.setText("x");
        edit.requestFocus();
        root.requestFocus();
        assertNull(right(edit));
        // abc; comes from the first setText, the lone ; from the clear, x; from the last setText,
        // and true and false from gaining and then losing focus.
        assertEquals("abc;;x;truefalse", log.toString());
    }

    @Test
    public void givenIcons() {
        ClearEditText edit = new ClearEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.emptyIcon, "@drawable/me_notebook_nomal")
                .addAttribute(R.attr.clearIcon, "@drawable/me_notebook_checked").build());
        assertShows(R.drawable.me_notebook_nomal, edit);
        edit.setText("abc");
        assertShows(R.drawable.me_notebook_checked, edit);
    }

    private Drawable right(ClearEditText edit) {
        // Compound drawables are ordered left, top, right, bottom, so index 2 is the right one.
        return edit.getCompoundDrawables()[2];
    }

    private void assertShows(int res, ClearEditText edit) {
        // Each load gives a new Drawable, so equal constant states show the same resource.
        assertEquals(activity.getDrawable(res).getConstantState(), right(edit).getConstantState());
    }
}
