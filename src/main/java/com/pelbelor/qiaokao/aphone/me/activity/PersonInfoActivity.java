/*
 * Shows a user's name, school and grade, and lets the grade be changed. start passes the user as
 * JSON, and onCreate reads it back into its own copy, fills the texts and builds a 24-row grade
 * list. Tapping the grade text shows the list; picking a row hides it and sends the row's grade
 * and term through updateUser. updateUser is static and is also used by the school picker: on
 * success it keeps the stored centre info, stores the user, posts UserInfoChangedEvent and then
 * calls back, here to redraw the grade text.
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
import com.pelbelor.qiaokao.aphone.App;
import com.pelbelor.qiaokao.aphone.common.entity.UserEntity;
import com.pelbelor.qiaokao.aphone.common.util.GradeUtil;
import com.pelbelor.qiaokao.aphone.common.util.ToastUtil;
import com.pelbelor.qiaokao.aphone.common.viewmodel.BaseViewModel;
import com.pelbelor.qiaokao.aphone.me.adapter.GradeAdapter;
import com.pelbelor.qiaokao.aphone.me.entity.GradeInfo;
import com.pelbelor.qiaokao.aphone.me.event.UserInfoChangedEvent;
import com.pelbelor.zjqk.aphone.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import zhl.common.request.RequestFactory;

/**
 * 个人信息: name, school and grade; the grade row opens the list of grades, and a pick is saved.
 */
public class PersonInfoActivity extends AppCompatActivity {
    private static final String EXTRA_USER = "user";
    /**
     * Set in onCreate before the first showGrade call; the save callback writes to it again later.
     */
    private TextView gradeView;

    public static void start(Context context, UserEntity user) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        // Gson turns the user into a string so it fits in the intent, so the screen works on a
        // copy and not on the object App holds.
        intent.putExtra(EXTRA_USER, new Gson().toJson(user));
        context.startActivity(intent);
    }

    /**
     * Saves the changed fields (request type 3), stores the returned user with the stored centre
     * info, posts UserInfoChangedEvent and hands the user to onSaved; a failure shows its message.
     */
    static void updateUser(Map<String, Object> changes, Consumer<UserEntity> onSaved) {
        BaseViewModel.request(RequestFactory.create(3, changes)).subscribe(result -> {
            if (result.isSuccess()) {
                UserEntity user = (UserEntity) result.getData();
                // The reply's centre info is replaced by the one App holds now, which is read
                // before setUserInfo replaces it, so App must already hold a user.
                user.rspCenterEntity = App.getUserInfo().rspCenterEntity;
                App.setUserInfo(user);
                // The event goes out before onSaved runs, so it is posted even when the callback
                // closes the screen.
                EventBus.getDefault().post(new UserInfoChangedEvent());
                onSaved.accept(user);
            } else {
                // On a refused save nothing is stored and onSaved is not called, so the grade text
                // keeps its old value.
                ToastUtil.show(result.getMessage());
            }
        }, error -> ToastUtil.show(error.getMessage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_person_info_activity);
        UserEntity user = new Gson().fromJson(getIntent().getStringExtra(EXTRA_USER), UserEntity.class);
        ((TextView) findViewById(R.id.person_tv_name)).setText(user.name);
        ((TextView) findViewById(R.id.person_tv_school)).setText(user.school_name);
        gradeView = findViewById(R.id.person_tv_grade);
        showGrade(user);

        RecyclerView gradeList = findViewById(R.id.person_rv_grade);
        gradeList.setLayoutManager(new LinearLayoutManager(this));
        GradeAdapter adapter = new GradeAdapter(R.layout.me_grade_item) {
            @Override
            public void setOnItemClick(View view, int position) {
                // The list hides at once, but the grade text changes only when the save succeeds.
                gradeList.setVisibility(View.GONE);
                Map<String, Object> changes = new HashMap<>();
                changes.put("grade", getItem(position).grade);
                changes.put("term", getItem(position).term);
                updateUser(changes, PersonInfoActivity.this::showGrade);
            }
        };
        // 12 grades by 2 terms give 24 rows in grade order, so a row's position is (grade − 1) × 2
        // + (term − 1); for example, grade 2, term 2 sits at position 3.
        for (int grade = 1; grade <= 12; grade++) {
            for (int term = 1; term <= 2; term++) {
                GradeInfo info = new GradeInfo();
                info.grade = grade;
                info.term = term;
                info.name = GradeUtil.getGradeName(grade) + GradeUtil.getTermName(term);
                adapter.getData().add(info);
            }
        }
        gradeList.setAdapter(adapter);
        // This is the only place that shows the list; tapping again while it is open leaves it
        // open.
        gradeView.setOnClickListener(v -> gradeList.setVisibility(View.VISIBLE));
    }

    private void showGrade(UserEntity user) {
        gradeView.setText(GradeUtil.getGradeName(user.grade) + GradeUtil.getTermName(user.term));
    }
}
