/*
 * Screen that, given a question's guid, fetches the video record and plays its url in a VideoView.
 * The request runs off the main thread through BaseViewModel.request, and its result arrives back
 * on the main thread, so the callback can touch the view.
 */
package com.pelbelor.qiaokao.aphone.assistant.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.RspOtherTeacherVideo;
import com.pelbelor.qiaokao.aphone.common.util.ToastUtil;
import com.pelbelor.qiaokao.aphone.common.viewmodel.BaseViewModel;
import com.pelbelor.zjqk.aphone.R;

import zhl.common.request.RequestFactory;

/**
 * Plays the video of a question, fetched from the service (request type 7).
 */
public class VideoPlayActivity extends AppCompatActivity {
    private static final String EXTRA_QUES_GUID = "ques_guid";

    public static void start(Context context, String quesGuid) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(EXTRA_QUES_GUID, quesGuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assistant_video_play_activity);
        VideoView videoView = findViewById(R.id.video_view);
        BaseViewModel.request(RequestFactory.create(7, getIntent().getStringExtra(EXTRA_QUES_GUID))).subscribe(result -> {
            // A failed result and a thrown error both end as a toast, and nothing plays.
            if (result.isSuccess()) {
                // The data is cast to RspOtherTeacherVideo, so request type 7 must return that
                // record.
                videoView.setVideoURI(Uri.parse(((RspOtherTeacherVideo) result.getData()).ques_url));
                videoView.start();
            } else {
                ToastUtil.show(result.getMessage());
            }
        }, error -> ToastUtil.show(error.getMessage()));
    }
}
