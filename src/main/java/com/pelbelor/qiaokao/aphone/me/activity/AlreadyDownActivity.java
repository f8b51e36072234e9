/*
 * Screen that lists the downloaded materials and lets the user remove some. onCreate reads the
 * record file into the adapter, and the edit toggle switches the adapter and the edit bar
 * together. Each delete first drops the selected rows from the adapter, then writes the adapter's
 * whole list back to the same file, so after a delete the file matches the list shown.
 */
package com.pelbelor.qiaokao.aphone.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelbelor.qiaokao.aphone.assistant.entity.DataEntity;
import com.pelbelor.qiaokao.aphone.common.util.ToastUtil;
import com.pelbelor.qiaokao.aphone.me.adapter.DataAdapter;
import com.pelbelor.zjqk.aphone.R;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

/**
 * 已下载: the downloaded materials recorded in the app's files folder; the edit mode selects and
 * deletes them from that record.
 */
public class AlreadyDownActivity extends AppCompatActivity {
    /** The record of downloaded materials: a JSON list of DataEntity. */
    public static final String RECORD_FILE = "downloads.json";
    /**
     * The adapter's list is the single source: it is filled from the file and written back to it.
     */
    private final DataAdapter adapter = new DataAdapter(R.layout.me_data_item);
    private File record;
    private boolean editMode;

    public static void start(Context context) {
        Intent intent = new Intent(context, AlreadyDownActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_already_down_activity);
        record = new File(getFilesDir(), RECORD_FILE);
        // Without a record file the list starts empty; a read error only shows a toast.
        if (record.exists()) {
            try (Reader in = new FileReader(record)) {
                List<DataEntity> list = new Gson().fromJson(in, new TypeToken<List<DataEntity>>() {}.getType());
                adapter.getData().addAll(list);
            } catch (IOException e) {
                ToastUtil.show(e.getMessage());
            }
        }
        RecyclerView dataList = findViewById(R.id.down_rv_data);
        dataList.setLayoutManager(new LinearLayoutManager(this));
        dataList.setAdapter(adapter);

        View editBar = findViewById(R.id.down_edit_bar);
        TextView edit = findViewById(R.id.down_tv_edit);
        // editMode is kept here and pushed to the adapter on each toggle, so the two stay in step;
        // the label reads 完成 while editing and 编辑 otherwise.
        edit.setOnClickListener(v -> {
            editMode = !editMode;
            adapter.setEditMode(editMode);
            edit.setText(editMode ? "完成" : "编辑");
            editBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
        });
        findViewById(R.id.down_tv_select_all).setOnClickListener(v -> adapter.selectAll());
        findViewById(R.id.down_tv_delete).setOnClickListener(v -> {
            adapter.deleteSelected();
            // FileWriter replaces the file's contents, so the whole remaining list is written, not
            // just the change; if the write fails, the rows stay removed on screen and a toast
            // shows the error.
            try (Writer out = new FileWriter(record)) {
                new Gson().toJson(adapter.getData(), out);
            } catch (IOException e) {
                ToastUtil.show(e.getMessage());
            }
        });
    }
}
