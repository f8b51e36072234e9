/*
 * Lets the user pick a school in two steps. The areas load on create, and picking an area marks it
 * as the only checked one and loads that area's schools into the second list. Picking a school
 * marks it the same way, and only when the screen was started with save true does it send the
 * school's id as school_id through PersonInfoActivity.updateUser and close once that succeeds.
 * Both lists fill through load, which swaps an adapter's rows for the reply.
 */
package com.pelbelor.qiaokao.aphone.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelbelor.qiaokao.aphone.common.util.ToastUtil;
import com.pelbelor.qiaokao.aphone.common.viewmodel.BaseViewModel;
import com.pelbelor.qiaokao.aphone.me.adapter.AreaAdapter;
import com.pelbelor.qiaokao.aphone.me.adapter.SchoolAdapter;
import com.pelbelor.qiaokao.aphone.me.entity.AreaInfo;
import com.pelbelor.qiaokao.aphone.me.entity.SchoolInfo;
import com.pelbelor.zjqk.aphone.R;

import java.util.Collections;
import java.util.List;

import zhl.common.request.Request;
import zhl.common.request.RequestFactory;

/**
 * 选择学校: the areas, and the schools of the picked area. With save, a picked school is saved as
 * the user's and the screen closes.
 */
public class SchoolSelectActivity extends AppCompatActivity {
    /**
     * This is read on every school pick, so the start intent decides whether picks are saved.
     */
    private static final String EXTRA_SAVE = "save";

    private final AreaAdapter areaAdapter = new AreaAdapter(R.layout.me_area_item, null) {
        @Override
        public void setOnItemClick(View view, int position) {
            // All flags are cleared first so that only one area is ever checked.
            for (AreaInfo area : getData()) {
                area.checked = false;
            }
            getItem(position).checked = true;
            notifyDataSetChanged();
            // Request type 5 takes the area id and answers with that area's schools, replacing the
            // previous area's schools. schoolAdapter is declared below but is read only on a
            // click, when both fields are already set.
            load(RequestFactory.create(5, getItem(position).id), schoolAdapter.getData(), schoolAdapter);
        }
    };

    private final SchoolAdapter schoolAdapter = new SchoolAdapter(R.layout.me_school_item, null) {
        @Override
        public void setOnItemClick(View view, int position) {
            for (SchoolInfo school : getData()) {
                school.checked = false;
            }
            getItem(position).checked = true;
            notifyDataSetChanged();
            if (getIntent().getBooleanExtra(EXTRA_SAVE, false)) {
                // Without save the pick is only marked. finish runs only after a successful save;
                // on failure the screen stays open with the school marked.
                PersonInfoActivity.updateUser(Collections.<String, Object>singletonMap("school_id", getItem(position).id), user -> finish());
            }
        }
    };

    public static void start(Context context, boolean save) {
        Intent intent = new Intent(context, SchoolSelectActivity.class);
        intent.putExtra(EXTRA_SAVE, save);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_school_select_activity);
        RecyclerView areaList = findViewById(R.id.school_rv_area);
        areaList.setLayoutManager(new LinearLayoutManager(this));
        areaList.setAdapter(areaAdapter);
        RecyclerView schoolList = findViewById(R.id.school_rv_school);
        schoolList.setLayoutManager(new LinearLayoutManager(this));
        schoolList.setAdapter(schoolAdapter);
        // Type 4 takes no argument and fills the areas; the school list stays empty until an area
        // is picked.
        load(RequestFactory.create(4), areaAdapter.getData(), areaAdapter);
    }

    /**
     * Replaces the list's rows with the request's reply.
     */
    @SuppressWarnings("unchecked")
    private static <T> void load(Request request, List<T> rows, RecyclerView.Adapter<?> adapter) {
        // rows must be the list the adapter draws from, since it is changed in place.
        BaseViewModel.request(request).subscribe(result -> {
            if (result.isSuccess()) {
                // The rows are cleared only on success, so a failed load leaves the old rows. The
                // cast is unchecked, so the reply's data must be a list of T.
                rows.clear();
                rows.addAll((List<T>) result.getData());
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(result.getMessage());
            }
        }, error -> ToastUtil.show(error.getMessage()));
    }
}
