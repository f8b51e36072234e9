/*
 * Checks the learn adapters by showing each one in a RecyclerView on a set-up Activity through the
 * statically imported show, with rows filled from JSON strings by list. The helpers read a row's
 * TextView, text, visibility or background colour by position and view id. After a click or a
 * selection setter, the tests call layout so that changed rows are bound again before they are
 * read.
 */
package com.pelbelor.qiaokao.aphone.learn;

import static org.junit.Assert.*;
import static com.pelbelor.qiaokao.aphone.TestSupport.*;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.pelbelor.qiaokao.aphone.App;
import com.pelbelor.qiaokao.aphone.learn.adapter.*;
import com.pelbelor.qiaokao.aphone.learn.entity.*;
import com.pelbelor.qiaokao.aphone.learn.entity.rsp.*;
import com.pelbelor.zjqk.aphone.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

/** The learn adapters binding rows of a RecyclerView in an activity. */
@RunWith(RobolectricTestRunner.class)
public class LearnAdaptersTest {
    /**
     * Built once per test, since JUnit creates a new instance for each test method.
     */
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * An id of 0 means the row view itself is the TextView, as in the book and edition rows.
     */
    private static TextView tv(RecyclerView rv, int pos, int id) {
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? (TextView) row : row.findViewById(id);
    }

    private static String txt(RecyclerView rv, int pos, int id) {
        return tv(rv, pos, id).getText().toString();
    }

    private int col(int res) {
        return act.getResources().getColor(res);
    }

    /**
     * Looks the row up by child index, not by adapter position; the two agree only while rows are
     * laid out from the top with none scrolled away.
     */
    private static int vis(RecyclerView rv, int pos, int id) {
        return rv.getChildAt(pos).findViewById(id).getVisibility();
    }

    /**
     * Assumes the background is a ColorDrawable; any other drawable fails the cast.
     */
    private static int bg(TextView v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void bookRowClickAndSetSelectedBookIdMoveSelection() {
        // With 2 passed in, row 1, which holds book 2, starts out white before any click.
        BookAdapter adapter = new BookAdapter(R.layout.learn_book_item, 2);
        adapter.getData().addAll(list("[{book_id:1,name:'上册'},{book_id:2,name:'下册'}]", RspTeachingMaterialEntity.BookEntity.class));
        RecyclerView rv = show(act, adapter);
        assertEquals(Color.WHITE, bg(tv(rv, 1, 0)));
        // Clicking row 0 moves the selection to it, and layout rebinds both rows so the old one
        // turns transparent.
        tv(rv, 0, 0).performClick();
        layout(rv);
        assertEquals(Color.WHITE, bg(tv(rv, 0, 0)));
        assertEquals(Color.TRANSPARENT, bg(tv(rv, 1, 0)));
        // Setting the id moves the selection back to book 2 without a click.
        adapter.setSelectedBookId(2);
        layout(rv);
        assertEquals(Color.WHITE, bg(tv(rv, 1, 0)));
    }

    @Test
    public void editionRowClickSelectsIt() {
        EditionAdapter adapter = new EditionAdapter(R.layout.learn_edition_item, 0);
        adapter.getData().addAll(list("[{edition_id:5,edition_name:'人教版'}]", RspTeachingMaterialEntity.class));
        RecyclerView rv = show(act, adapter);
        tv(rv, 0, 0).performClick();
        layout(rv);
        assertEquals("人教版", txt(rv, 0, 0));
        // The clicked edition draws its name in this colour.
        assertEquals(0xff45b7fd, tv(rv, 0, 0).getCurrentTextColor());
    }

    @Test
    public void commonMaterialThreeColumnsAndSelection() {
        CommonMaterialAdapter adapter = new CommonMaterialAdapter(R.layout.learn_common_material_item);
        adapter.getData().addAll(list("[{id:1,desc:'语文'},{id:2,desc:'数学'}]", CommonMaterialEntity.class));
        // With three columns, each cell is a third of the screen width.
        adapter.setColumnCount(3);
        // The selection is by id, and id 2 is the second row.
        adapter.setSelectedId(2);
        RecyclerView rv = show(act, adapter);
        TextView other = tv(rv, 0, R.id.tv_desc), selected = tv(rv, 1, R.id.tv_desc);
        assertEquals("数学", selected.getText().toString());
        assertEquals(col(R.color.textColorPrimaryBlue), selected.getCurrentTextColor());
        assertEquals(col(R.color.textColorSecondary), other.getCurrentTextColor());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) other.getLayoutParams();
        assertEquals(App.getScreenWidth() / 3, lp.width);
        // The cell at position 0 is aligned to the right.
        assertEquals(Gravity.RIGHT, lp.gravity);
    }

    @Test
    public void knowledgeLevelsBindTheirRows() {
        // There is one item for each level from 1 to 4. The level-3 entry has only its level and
        // just fills position 2.
        KnowledgeMultiAdapter adapter = new KnowledgeMultiAdapter(new ArrayList<>(list("[{level:1,expanded:true,content:'代数'},"
                + "{level:2,showGray:true,content:'方程'},{level:3},"
                + "{level:4,content:'解法',purview:2,study_count:12345,resource_id:7,showBottomLine:true}]", KnowledgeEntity.class)));
        // This matches resource_id 7 of the level-4 row, which marks that row as current.
        adapter.setCurrentResourceId(7);
        RecyclerView rv = show(act, adapter);
        assertEquals("代数", txt(rv, 0, R.id.tv_learn_knowledge_fist_desc));
        // An expanded first-level row hides its divider.
        assertEquals(View.GONE, vis(rv, 0, R.id.view_divider));
        // showGray draws the second-level text in the hint colour.
        assertEquals(col(R.color.textColorHint), tv(rv, 1, R.id.tv_learn_knowledge_second_desc).getCurrentTextColor());
        // purview 2 labels the item VIP, with a trailing space.
        assertEquals("VIP ", txt(rv, 3, R.id.tv_knowledge_item_info));
        // 12345 is shown in units of ten thousand with one decimal, so 1.2345 becomes 1.2.
        assertEquals("1.2万同学已学过", txt(rv, 3, R.id.tv_knowledge_item_persons));
        assertEquals(View.VISIBLE, vis(rv, 3, R.id.view_line_bottom));
        // The current marker is shown and the default marker hidden, because the resource ids
        // match.
        assertEquals(View.VISIBLE, vis(rv, 3, R.id.learn_knowledge_item_current));
        assertEquals(View.GONE, vis(rv, 3, R.id.learn_knowledge_item_default));
    }

    @Test
    public void learnToolLabelsByStatus() {
        LearnToolAdapter adapter = new LearnToolAdapter(R.layout.learn_tool_item,
                list("[{status:2,name:'单词'},{status:3,name:'口算'}]", RspLearnToolEntity.class));
        RecyclerView rv = show(act, adapter);
        // status 2 shows 开发中, while status 3 hides the label entirely.
        assertEquals("开发中", txt(rv, 0, R.id.tv_tool_state));
        assertEquals(View.GONE, vis(rv, 1, R.id.tv_tool_state));
        assertEquals("口算", txt(rv, 1, R.id.tv_tool_desc));
    }
}
