/*
 * Shows each me adapter in a RecyclerView on a set-up Activity and checks the bound text, cell
 * counts and visibilities, along with the selection state that clicks and method calls leave
 * behind. Rows come from JSON through list. The v helper finds a view in the row at an adapter
 * position, and cell takes the i-th child of a row's flex_box_layout, where the tag and question
 * cells sit. The counts list collects the numbers that selection listeners report, so a test can
 * check their exact sequence.
 */
package com.pelbelor.qiaokao.aphone.me;

import static org.junit.Assert.*;
import static com.pelbelor.qiaokao.aphone.TestSupport.*;

import android.app.Activity;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.*;
import com.pelbelor.qiaokao.aphone.me.adapter.*;
import com.pelbelor.qiaokao.aphone.me.entity.*;
import com.pelbelor.zjqk.aphone.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

/** The me adapters binding rows of a RecyclerView in an activity. */
@RunWith(RobolectricTestRunner.class)
public class MeAdaptersTest {
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Fresh for each test, since JUnit builds a new instance per test; listeners append to it in
     * the order they report.
     */
    private final List<Integer> counts = new ArrayList<>();

    private static <V extends View> V v(RecyclerView rv, int pos, int id) {
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static String txt(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The question cell at index i of the row's flexbox. */
    private static View cell(RecyclerView rv, int pos, int i) {
        return ((ViewGroup) v(rv, pos, R.id.flex_box_layout)).getChildAt(i);
    }

    private static int vis(View cell, int id) {
        return cell.findViewById(id).getVisibility();
    }

    @Test
    public void commonNotebookRowsHoldSixTags() {
        CommonNotebookAdapter common = new CommonNotebookAdapter(R.layout.me_common_notebook_item, null);
        common.getData().add(new CommonNotebookEntity());
        RecyclerView rv = show(act, common);
        // A row bound from an empty entity still holds six tag cells.
        assertEquals(6, ((ViewGroup) v(rv, 0, R.id.flex_box_layout)).getChildCount());
        assertEquals("知识点未掌握", txt(cell(rv, 0, 5)));
    }

    @Test
    public void contentIndexShowsIndex() {
        ContentIndexAdapter index = new ContentIndexAdapter(R.layout.assistant_content_index_item);
        index.getData().addAll(list("[{index:3}]", ContentIndex.class));
        assertEquals("3", txt(v(show(act, index), 0, R.id.tv_teaching_assistant_content_index)));
    }

    @Test
    public void errorNotebookShowsSubjectAndCount() {
        RecyclerView rv = show(act, new ErrorNotebookAdapter(R.layout.me_error_notebook_item,
                list("[{subject_name:'数学',count:12}]", ErrorNotebookEntity.class)));
        assertEquals("数学", txt(v(rv, 0, R.id.error_notebook_tv_subject)));
        // The count 12 is bound with 题 appended.
        assertEquals("12题", txt(v(rv, 0, R.id.error_notebook_tv_count)));
    }

    @Test
    public void examContentTapTogglesAndCountsButSkipsDownloading() {
        // g2 goes in the third argument; its cell then shows the download icon and ignores clicks.
        ExamContentAdapter adapter = new ExamContentAdapter(act, R.layout.assistant_exam_page_item, new ArrayList<>(Arrays.asList("g2")));
        adapter.getData().addAll(list("[{module_name:'3',res_module_ques:[{ques_order:1,ques_guid:'g1'},{ques_order:2,ques_guid:'g2'}]}]",
                RspExamContent.ResourceModule.class));
        adapter.setTitlePrefix("数学");
        adapter.setCountListener(counts::add);
        RecyclerView rv = show(act, adapter);
        // Here module_name is just 3, yet the title reads 数学第3页第1题, so this adapter adds 第 and 页
        // around the module name itself.
        assertEquals("数学第3页第1题", adapter.getData().get(0).res_module_ques.get(0).title);
        assertEquals(View.VISIBLE, vis(cell(rv, 0, 1), R.id.img_video_download));
        // Clicking the g2 cell reports nothing to the count listener.
        cell(rv, 0, 1).performClick();
        // The first click on g1 selects it and reports a count of 1.
        cell(rv, 0, 0).performClick();
        assertEquals(View.VISIBLE, vis(cell(rv, 0, 0), R.id.img_video_selected));
        // The second click clears g1 and reports 0, leaving no selected guids.
        cell(rv, 0, 0).performClick();
        assertEquals(Arrays.asList(1, 0), counts);
        assertTrue(adapter.getSelectedGuids().isEmpty());
    }

    @Test
    public void keyNotebookCheckingKeepsMapAndFlagsTogether() {
        // The third entry has itemType 1, so it uses a layout without the subject view, and v
        // returns null for it.
        List<KeyNotebookEntity> data = list("[{name:'语文',count:3},{name:'数学'},{itemType:1}]", KeyNotebookEntity.class);
        KeyNotebookAdapter adapter = new KeyNotebookAdapter(data);
        RecyclerView rv = show(act, adapter);
        assertEquals("3题", txt(v(rv, 0, R.id.key_notebook_tv_count)));
        assertNull(v(rv, 2, R.id.key_notebook_tv_subject));
        adapter.setEditMode(true);
        // Flags row 0 as checked and adds it to the checked map.
        adapter.toggleChecked(0);
        layout(rv);
        // Edit mode shows the checkbox on the rows.
        assertEquals(View.VISIBLE, v(rv, 1, R.id.key_notebook_checkbox).getVisibility());
        // selectSingle clears the other flags and map entries, so only key 1 remains and row 0 is
        // no longer checked.
        adapter.selectSingle(1);
        assertFalse(data.get(0).checked);
        assertEquals(Collections.singleton(1), adapter.getCheckedItems().keySet());
        // Deleting removes the checked entry 数学 from the same list passed to the constructor, and
        // empties the map.
        adapter.deleteChecked();
        assertEquals(2, data.size());
        assertEquals("语文", data.get(0).name);
        assertTrue(adapter.getCheckedItems().isEmpty());
    }

    @Test
    public void subjectTapTogglesAndReportsButSkipsDownloaded() {
        List<MultiItemEntity> data = new ArrayList<>(list("[{name:'第一章'}]", SubjectFirstItem.class));
        data.addAll(list("[{part_id:0,guid_list:[{ques_order:1,ques_guid:'g1'},{ques_order:2,ques_guid:'g2'}]}]", SubjectSecondItem.class));
        // g2 is in the second argument, so clicks on its cell are ignored.
        SubjectAdapter adapter = new SubjectAdapter(data, new ArrayList<>(Arrays.asList("g2")));
        adapter.setCheckChangeListener(counts::add);
        RecyclerView rv = show(act, adapter);
        assertEquals("第一章", txt(v(rv, 0, R.id.subject_first_tv_content)));
        // part_id 0 hides the column view.
        assertEquals(View.GONE, v(rv, 1, R.id.view_subject_second_column).getVisibility());
        cell(rv, 1, 1).performClick();
        cell(rv, 1, 0).performClick();
        assertEquals("1", txt(cell(rv, 1, 0).findViewById(R.id.tv_num)));
        // The click on g2 reported nothing; only the click on g1 reported 1, and g1 stays
        // selected.
        assertEquals(Collections.singletonList(1), counts);
        assertEquals(Arrays.asList("g1"), adapter.getSelectedGuids());
    }
}
