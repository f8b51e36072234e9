/*
 * Binds sample entities into the assistant adapters inside a RecyclerView on a bare
 * FragmentActivity, then checks the text, sizes, colours, visibilities and clicks of the bound
 * rows. Each test builds an adapter, fills its data and hands it to show, which stores the list
 * returned by TestSupport.show in rv. The view and text helpers then look up a child of the row
 * holder at an adapter position, so show must run before them, and they always read the list shown
 * most recently. The fixed screen qualifiers make the pixel sizes predictable.
 */
package com.pelbelor.qiaokao.aphone.assistant;

import static org.junit.Assert.*;
import static com.pelbelor.zjqk.aphone.R.id.*;
import static com.pelbelor.zjqk.aphone.R.layout.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.makeramen.roundedimageview.*;
import com.pelbelor.qiaokao.aphone.assistant.activity.VideoPlayActivity;
import com.pelbelor.qiaokao.aphone.assistant.adapter.*;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.*;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.RspExamContent.*;
import com.pelbelor.tsdvideo.entity.RspSkin;
import com.pelbelor.qiaokao.aphone.TestSupport;
import com.pelbelor.zjqk.aphone.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

import java.util.*;

/** Adapters in a 1080px square list, 3px a dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AssistantAdaptersTest {
    private FragmentActivity act;
    /**
     * Replaced by each show call; view and text read from it, so calling them before the first
     * show throws a NullPointerException.
     */
    private RecyclerView rv;

    @Before
    public void start() {
        act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void show(RecyclerView.Adapter<?> adapter) {
        rv = TestSupport.show(act, adapter);
    }

    /**
     * The row at position must already be bound, because findViewHolderForAdapterPosition returns
     * null for rows that are not laid out, and that null would throw here. The generic return type
     * lets callers assign the result to any View subtype without a cast.
     */
    private <V extends View> V view(int position, int id) {
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) view(position, id)).getText().toString();
    }

    @Test
    public void contentIndexFallsBackToIndex() {
        ContentIndexAdapter adapter = new ContentIndexAdapter(assistant_content_index_item);
        ContentIndex named = new ContentIndex(), numbered = new ContentIndex();
        named.indexStr = "第一章";
        numbered.index = 2;
        // The first row sets only indexStr, which is shown as given. The second leaves indexStr
        // unset, so its int index 2 is shown as text instead.
        adapter.getData().addAll(Arrays.asList(named, numbered));
        show(adapter);
        assertEquals("第一章", text(0, tv_teaching_assistant_content_index));
        assertEquals("2", text(1, tv_teaching_assistant_content_index));
    }

    @Test
    public void examListAndMoreAnswerShowTime() {
        ExamListAdapter exams = new ExamListAdapter(assistant_exam_list_item);
        RspExamListItem exam = new RspExamListItem();
        exam.teacher_name = "王芳";
        // 3725 seconds is 1 h 2 min 5 s, so this list shows 01:02:05 with an hour field.
        exam.video_duration = 3725;
        exams.getData().add(exam);
        show(exams);
        assertEquals("主讲老师：王芳", text(0, exam_list_item_tv_teacher));
        assertEquals("时长 01:02:05", text(0, exam_list_item_tv_time));

        MoreAnswerAdapter more = new MoreAnswerAdapter(assistant_exam_list_item);
        RspMoreAnwser answer = new RspMoreAnwser();
        // MoreAnswerAdapter shows 3600 s as 60:00, minutes and seconds with no hour field, unlike
        // ExamListAdapter above.
        answer.video_duration = 3600;
        more.getData().add(answer);
        // This builds a new RecyclerView, so rv and the following lookup now refer to the
        // more-answer list.
        show(more);
        assertEquals("时长 60:00", text(0, exam_list_item_tv_time));
    }

    @Test
    public void examPageCutsPageAndOpensVideo() {
        ExamPageAdapter adapter = new ExamPageAdapter(act, assistant_exam_page_item);
        adapter.setPrefix("数学");
        ResourceModule page = new ResourceModule();
        page.module_name = "第3页";
        ResourceModuleQues q = new ResourceModuleQues();
        q.ques_order = 2;
        q.ques_guid = "guid-2";
        // The default question comes first, so q is bound to the second cell of the flexbox, at
        // child index 1.
        page.res_module_ques = Arrays.asList(new ResourceModuleQues(), q);
        adapter.getData().add(page);
        show(adapter);
        // The page number is the digits taken out of module_name: 第3页 gives 3.
        assertEquals("3", text(0, tv_teaching_assistant_page_num));
        View circle = ((ViewGroup) view(0, flex_box_layout)).getChildAt(1);
        // 75 px is 25 dp at 3 px a dp.
        assertEquals(75, circle.getLayoutParams().height);
        // Binding writes title back into the entity: the prefix, module_name, then 第, ques_order
        // and 题.
        assertEquals("数学第3页第2题", q.title);

        // Clicking the cell starts VideoPlayActivity through act, carrying the question's guid as
        // the ques_guid extra.
        circle.performClick();
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("guid-2", intent.getStringExtra("ques_guid"));
    }

    @Test
    public void examinationSizesAndMarks() {
        ExaminationAdapter adapter = new ExaminationAdapter(assistant_examination_item);
        RspExamination chosen = new RspExamination(), sameId = new RspExamination();
        // Two distinct objects share id 7, so the selection is matched by learning_res_id rather
        // than by object identity.
        chosen.learning_res_id = sameId.learning_res_id = 7;
        adapter.getData().addAll(Arrays.asList(chosen, new RspExamination()));
        adapter.setSelected(sameId);
        show(adapter);
        // (1080 - 288) / 3.5 = 226 wide, 1.3 times that high
        ViewGroup.LayoutParams frame = view(0, view_frame_item).getLayoutParams();
        assertEquals(226, frame.width);
        // 226 × 1.3 = 293.8, which is cut down to the int 293.
        assertEquals(293, frame.height);
        TextView desc = view(0, tv_teaching_assistant_examination_desc);
        // The selected row draws its description in textColorPrimaryBlue.
        assertEquals(act.getResources().getColor(R.color.textColorPrimaryBlue), desc.getCurrentTextColor());
        // The second row has only default fields and hides its type label.
        assertEquals(View.GONE, view(1, tv_type).getVisibility());
    }

    /**
     * Native graphics mode makes bitmaps hold real pixels, so the colour drawn for the skin can be
     * read back with getPixel.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void skinFillsColourAndBorders() {
        RspSkin red = new RspSkin();
        // A colour-type skin fills its image from back_img_color.
        red.type = RspSkin.SKIN_TYPE_COLOR;
        red.back_img_color = "#ff0000";
        SkinAdapter adapter = new SkinAdapter(assistant_skin_item, Arrays.asList(red));
        adapter.setSelectedSkin(red);
        show(adapter);
        RoundedImageView skin = view(0, skin_type);
        assertEquals(0xffff0000, ((RoundedDrawable) skin.getDrawable()).getSourceBitmap().getPixel(0, 0));
        // Selecting the skin gives its image a border in this colour.
        assertEquals(0xfff22f54, skin.getBorderColor());
    }

    @Test
    public void subjectBindsHeadersAndCells() {
        SubjectFirstItem open = new SubjectFirstItem();
        open.expanded = true;
        SubjectSecondItem noPart = new SubjectSecondItem();
        GuidItem vip = new GuidItem();
        vip.ques_guid = "g1";
        vip.payment = 1;
        noPart.guid_list = Arrays.asList(vip);
        // The rows are an expanded first-level header, a second-level item with no part and one
        // paid question, and then a collapsed header.
        SubjectAdapter adapter = new SubjectAdapter(Arrays.asList(open, noPart, new SubjectFirstItem()));
        adapter.setSelectedQuesGuid("g1");
        List<GuidItem> clicked = new ArrayList<>();
        adapter.setOnItemChildClickListener(clicked::add);
        show(adapter);
        // The first header hides its top connector line, while the third row shows it.
        assertEquals(View.INVISIBLE, view(0, subject_first_line_top).getVisibility());
        assertEquals(View.VISIBLE, view(2, subject_first_line_top).getVisibility());
        ImageView icon = view(0, subject_first_img_function);
        // An expanded header shows the close icon.
        assertEquals(R.drawable.assistant_subject_first_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // With no part set, the column view is gone.
        assertEquals(View.GONE, view(1, view_subject_second_column).getVisibility());
        // The selected guid g1 draws its number in white.
        assertEquals(0xffffffff, ((TextView) view(1, tv_num)).getCurrentTextColor());
        // payment 1 shows the VIP badge.
        assertEquals(View.VISIBLE, view(1, img_video_vip).getVisibility());
        ((View) view(1, tv_num).getParent()).performClick();
        // Clicking the question cell, the parent of tv_num, passes exactly that GuidItem to the
        // child-click listener.
        assertEquals(Arrays.asList(vip), clicked);
    }

    @Test
    public void teacherVideoSizesByTemplate() {
        TeacherVideoAdapter adapter = new TeacherVideoAdapter(assistant_teacher_video_item);
        RspOtherTeacherVideo wide = new RspOtherTeacherVideo();
        // Template 2 sizes the image 360 × 210 px, which is 120 × 70 dp. The default template
        // gives a height of 480 px, which is 160 dp.
        wide.template = 2;
        adapter.getData().addAll(Arrays.asList(wide, new RspOtherTeacherVideo()));
        show(adapter);
        ViewGroup.LayoutParams img = view(0, dialog_video_img).getLayoutParams();
        assertEquals(360, img.width);
        assertEquals(210, img.height);
        assertEquals(480, view(1, dialog_video_img).getLayoutParams().height);
    }

    @Test
    public void viewPagerHasTenPages() {
        show(new ViewPagerAdapter(act.getSupportFragmentManager()));
        assertEquals(10, rv.getAdapter().getItemCount());
        // Each page fills the full height of the list.
        assertEquals(rv.getHeight(), rv.getChildAt(0).getHeight());
    }
}
